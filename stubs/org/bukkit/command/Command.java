package org.bukkit.command;

// Bukkit stand-in (stubs/): a command that plugin.yml declares.
public class Command {
    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // Runs the executor; when it returns false the sender gets the usage, <command> being the label.
    public void execute(CommandSender sender, String label, String[] args) {
        // Bukkit tests the command's permission first; this stub does not.
        if (!executor.onCommand(sender, this, label, args) && !usage.isEmpty())
            sender.sendMessage(usage.replace("<command>", label));
    }
}
