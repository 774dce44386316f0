/*
 * Combines in one class the glide effects and the toggle command that FlyingListeners and
 * ElytraCommands split between them. Config settings are read once in the main constructor.
 * onGliding starts a counter at 1 for players in this class's own toggledList and, on landing,
 * plays effects when the counter passed 1. onMove increments the counter and spawns five
 * config-set trail particles per airborne move. onCommand supports only "/elytra toggle", which
 * flips the sender's display name in toggledList, so this class's list and flight map share no
 * state with the other classes.
 */
package me.vellavan.elytraparticles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Elytra implements Listener, CommandExecutor {

    private Main plugin;

    String flyMessage;
    String landMessage;
    String flyParticle;
    String landParticle;
    String landSound;
    boolean flyMsg;
    boolean landMsg;

    Map<String, Integer> flight = new HashMap<>();
    /**
     * Separate from ElytraCommands.toggledList, so only this class's toggle command changes which
     * players onGliding tracks here.
     */
    List<String> toggledList = new ArrayList<>();

    public Elytra(Main pl) {
        this.plugin = pl;
        initialization();
    }

    /**
     * Skips initialization, leaving plugin and the message, particle and sound fields null and
     * both flags false.
     */
    public Elytra() {
    }

    private void initialization() {
        flyMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Message for flying"));
        landMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Message for landing"));
        flyParticle = plugin.getConfig().getString("Particle for flying");
        landParticle = plugin.getConfig().getString("Particle for landing");
        landSound = plugin.getConfig().getString("Sound for landing");
        flyMsg = plugin.getConfig().getBoolean("Toggle message for flying");
        landMsg = plugin.getConfig().getBoolean("Toggle message for landing");
    }

    @EventHandler
    public void onGliding(EntityToggleGlideEvent e) {
        if (!(e.getEntity() instanceof Player))
            return;
        Player player = (Player) e.getEntity();
        if (!e.isGliding()) {
            int i;
            if (flight.containsKey(player.getDisplayName())) {
                i = flight.get(player.getDisplayName());

            } else {
                i = 0;
            }


            // The glide start stores 1 and each airborne move in onMove adds 1, so one counted
            // move gives 2 and triggers the landing particles, sound and message. A glide with no
            // such move ends at 1 and gets no effects.
            if (i > 1) {
                player.getWorld().spawnParticle(Particle.valueOf(landParticle), player.getLocation().getX(),
                        player.getLocation().getY(), player.getLocation().getZ(), 20);
                player.getWorld().playSound(player.getLocation(), Sound.valueOf(landSound), 100, 0);
                if (landMsg)
                    player.sendMessage(landMessage);
            }
            if (flight.containsKey(player.getDisplayName()))
                flight.remove(player.getDisplayName());
        } else {
            if (toggledList.contains(player.getDisplayName())) {
                if (flyMsg)
                    player.sendMessage(flyMessage);
                flight.put(player.getDisplayName(), 1);
            }
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();

        if (flight.containsKey(player.getDisplayName())) {
            if (player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.AIR) {
                if (player.getLocation().subtract(0, 2, 0).getBlock().getType() == Material.AIR) {
                    if (!player.isFlying()) {
                        int i = flight.get(player.getDisplayName());
                        i++;
                        flight.put(player.getDisplayName(), i);
                        // There is no per-player trail lookup here: every tracked player gets the
                        // configured particle, 5 per move.
                        player.getWorld().spawnParticle(Particle.valueOf(flyParticle), player.getLocation().getX(),
                                player.getLocation().getY(), player.getLocation().getZ(), 5);
                    }
                }
            }
        }

    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
            return false;
        }
        Player player = (Player) sender;

        // label is the alias typed, so the command only works when invoked as "elytra"; any other
        // alias returns false.
        if (label.equalsIgnoreCase("elytra")) {
            // Permission is checked before the arguments, so a player without elytra.toggle gets
            // the denial even for a bare /elytra.
            if(!player.hasPermission("elytra.toggle")) {
                player.sendMessage(ChatColor.RED + "Wanna fly? Better acquire a permission bro!");
                return true;
            }
            if (args.length == 0 || !args[0].equalsIgnoreCase("toggle")) {
                player.sendMessage(ChatColor.RED + "Perhaps you were looking for:");
                // Returning false makes Bukkit print the plugin.yml usage text after the "Perhaps
                // you were looking for:" line.
                return false;
            }
            if (args[0].equalsIgnoreCase("toggle") && player.hasPermission("elytra.toggle")) {
                if (toggledList.contains(player.getDisplayName())) {
                    toggledList.remove(player.getDisplayName());
                    player.sendMessage(ChatColor.AQUA + "Elytra effects toggled off.");
                    return true;
                } else {
                    toggledList.add(player.getDisplayName());
                    player.sendMessage(ChatColor.AQUA + "Elytra effects toggled on.");
                    return true;
                }
            }
        }
        return false;
    }
}
