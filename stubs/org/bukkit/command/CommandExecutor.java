package org.bukkit.command;

// Bukkit stand-in (stubs/): what runs a command; false asks for its usage.
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
