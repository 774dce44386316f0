/*
 * Adds particle, sound and message effects to the elytra glides of players who turned effects on.
 * The constructor reads all effect settings from config once. When a glide begins, onGliding
 * starts tracking the player in flight with value 1 if their display name is in
 * plugin.cmd.toggledList. While the player is tracked, not flying and has air one and two blocks
 * below, onMove increments that value and spawns trail particles. When the glide ends, onGliding
 * plays landing effects if the value passed 1, then drops the entry; flyParticles is filled by
 * ElytraCommands and overrides the configured trail particle per player.
 */
package listeners;

import java.util.HashMap;
import java.util.Map;

import me.vellavan.elytraparticles.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class FlyingListeners implements Listener {

    Main plugin;

    /**
     * Set once by initialization, so later config edits are not seen by this instance; in the
     * messages, '&' colour codes are translated to section codes.
     */
    String flyMessage;
    String landMessage;
    String flyParticle;
    String landParticle;
    String landSound;
    boolean flyMsg;
    boolean landMsg;

    // gliding players (by display name) who toggled effects on, with a counter of their airborne moves
    public Map<String, Integer> flight = new HashMap<>();
    // players (by display name) and the custom trail particle they chose
    public Map<String, String> flyParticles = new HashMap<>();


    public FlyingListeners(Main instance) {
        this.plugin = instance;
        initialization();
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


            // The glide start stores 1 and each airborne move adds 1, so a value over 1 means at
            // least one counted move. Two moves give 3 and trigger the landing effects, a glide
            // with none stays at 1, and a player never tracked reads 0.
            if (i > 1) {
                // The config values must be exact Particle and Sound constant names, since valueOf
                // throws IllegalArgumentException for any other string.
                player.getWorld().spawnParticle(Particle.valueOf(landParticle), player.getLocation().getX(),
                        player.getLocation().getY(), player.getLocation().getZ(), 20);
                player.getWorld().playSound(player.getLocation(), Sound.valueOf(landSound), 100, 0);
                if (landMsg)
                    player.sendMessage(landMessage);
            }
            if (flight.containsKey(player.getDisplayName()))
                flight.remove(player.getDisplayName());
        } else {
            if (plugin.cmd.toggledList.contains(player.getDisplayName())) {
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
            // Counts a move only when both blocks directly below are AIR, so skimming just over a
            // block's surface adds nothing.
            if (player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.AIR) {
                if (player.getLocation().subtract(0, 2, 0).getBlock().getType() == Material.AIR) {
                    if (!player.isFlying()) {
                        int i = flight.get(player.getDisplayName());
                        i++;
                        flight.put(player.getDisplayName(), i);
                        if (flyParticles.containsKey(player.getDisplayName())) {
                            player.getWorld().spawnParticle(Particle.valueOf(flyParticles.get(player.getDisplayName())), player.getLocation().getX(),
                                    player.getLocation().getY(), player.getLocation().getZ(), 10);
                        } else player.getWorld().spawnParticle(Particle.valueOf(flyParticle), player.getLocation().getX(),
                                player.getLocation().getY(), player.getLocation().getZ(), 10);
                    }
                }
            }
        }

    }

}
