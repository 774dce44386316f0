/*
 * Launches a player along their look direction when they use the Velocity tool: onClick asks
 * isVelocityTool about the item involved and, on a match, sets the player's velocity.
 */
package listeners;

import me.vellavan.elytraparticles.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class VelocityListener implements Listener {

    Main plugin;

    public VelocityListener(Main instance) {
        this.plugin = instance;
    }

    // The feather that ElytraCommands hands out, known by its display name.
    public static boolean isVelocityTool(ItemStack item) {
        return item != null && item.getType() == Material.FEATHER
                && (ChatColor.AQUA + "" + ChatColor.BOLD + "Velocity tool").equals(item.getItemMeta().getDisplayName());
    }

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        if (isVelocityTool(e.getItem())) {
            Player player = e.getPlayer();
            // getDirection gives a unit vector, so the speed is 2; facing yaw 0 and pitch 0 the
            // direction is (0,0,1), giving a velocity of (0,0,2).
            player.setVelocity(player.getLocation().getDirection().multiply(2));
        }
    }
}
