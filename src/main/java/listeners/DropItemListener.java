package listeners;

import me.vellavan.elytraparticles.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DropItemListener implements Listener {

    Main plugin;

    public DropItemListener(Main instance) {
        this.plugin = instance;
    }

    // Keeps the Velocity tool in the inventory: it can't be moved or dropped from there.
    @EventHandler
    public void onPlayerDropItem(InventoryClickEvent event) {
        if (VelocityListener.isVelocityTool(event.getCurrentItem()))
            event.setCancelled(true);
    }
}
