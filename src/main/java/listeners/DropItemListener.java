package listeners;

import me.vellavan.elytraparticles.Main;

import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DropItemListener implements Listener {

    Main plugin;

    public DropItemListener(Main instance) {
        this.plugin = instance;
    }

    public void onPlayerDropItem(InventoryClickEvent event) {
    }
}
