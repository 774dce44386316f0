/*
 * Plugin entry point. It builds the Methods, command and listener objects as public fields, so
 * they can reach each other through the plugin. On enable it saves the config defaults, registers
 * the three listeners and binds ElytraCommands to the elytra command.
 */
package me.vellavan.elytraparticles;

import commands.ElytraCommands;

import listeners.DropItemListener;
import listeners.FlyingListeners;
import listeners.VelocityListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Field initialisers run before onEnable, so FlyingListeners reads the config before
     * registerConfig copies defaults; missing keys then yield the jar's defaults.
     */
    public Methods m = new Methods(this);
    public ElytraCommands cmd = new ElytraCommands(this);
    public FlyingListeners flightListener = new FlyingListeners(this);
    public VelocityListener velListener = new VelocityListener(this);
    public DropItemListener dil = new DropItemListener(this);

    @Override
    public void onEnable() {
        registerConfig();
        getServer().getPluginManager().registerEvents(velListener, this);
        getServer().getPluginManager().registerEvents(flightListener, this);
        getServer().getPluginManager().registerEvents(dil, this);
        // getCommand returns null unless elytra is declared in plugin.yml.
        getCommand("elytra").setExecutor(cmd);
    }

    @Override
    public void onDisable() {

    }

    private void registerConfig() {
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

}
