package org.bukkit.command;

// Bukkit stand-in (stubs/): who runs a command: a player or the console.
public interface CommandSender {
    void sendMessage(String message);
}
