package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

// Bukkit stand-in (stubs/): the base of a plug-in's main class. It is built while its
// server loads it, so its field initialisers already reach its server and config.
public abstract class JavaPlugin {
    private final Server server = Server.loading;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    // Read once: config.yml in the data folder over the jar's config.yml.
    public FileConfiguration getConfig() {
        if (config == null)
            config = new FileConfiguration(new File(server.dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

    public Command getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
