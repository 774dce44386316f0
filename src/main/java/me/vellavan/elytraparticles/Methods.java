/*
 * Sends the /elytra help and the trail list to a player and checks trail names. The trail names
 * are the Particle enum's constants, so the list that is shown and the names that doExist accepts
 * always agree.
 */
package me.vellavan.elytraparticles;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public class Methods {

    Main plugin;

    public Methods(Main instance) {
        this.plugin = instance;
    }

    public void sendMessage(Player player, String message) {
        player.sendMessage(message);
    }

    public void sendHelp(Player player) {
        sendMessage(player, ChatColor.DARK_AQUA + "Elytra commands:");
        sendMessage(player, ChatColor.AQUA + "/elytra toggle" + ChatColor.WHITE + " - turns your flight effects on or off");
        sendMessage(player, ChatColor.AQUA + "/elytra tool" + ChatColor.WHITE + " - gives or takes the Velocity tool");
        sendMessage(player, ChatColor.AQUA + "/elytra trail [name]" + ChatColor.WHITE + " - lists the trails, or picks yours");
    }

    // The names that /elytra trail <name> takes.
    public void sendParticles(Player player) {
        sendMessage(player, ChatColor.DARK_AQUA + "Trails: " + ChatColor.AQUA + Arrays.toString(Particle.values()));
    }

    public boolean doExist(String name) {
        // Case is ignored, so "hEart" matches HEART; a null name matches nothing, because
        // equalsIgnoreCase(null) is false.
        return Arrays.stream(Particle.values()).anyMatch(particle -> particle.name().equalsIgnoreCase(name));
    }
}
