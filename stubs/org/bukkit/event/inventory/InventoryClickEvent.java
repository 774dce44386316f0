package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

// Bukkit stand-in (stubs/): a click on an item in an inventory; cancelled, the item stays.
public class InventoryClickEvent {
    private final ItemStack currentItem;
    private boolean cancelled;

    public InventoryClickEvent(ItemStack currentItem) {
        this.currentItem = currentItem;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
