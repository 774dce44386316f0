package org.bukkit.inventory;

import java.util.Arrays;

// Bukkit stand-in (stubs/): a player's 36 slots; the hand holds the first.
public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public boolean contains(ItemStack item) {
        return Arrays.asList(slots).contains(item);
    }

    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (item.equals(slots[i]))
                slots[i] = null;
        }
    }

    // Each item goes into the first empty slot; with none left it is lost.
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int free = Arrays.asList(slots).indexOf(null);
            if (free >= 0)
                slots[free] = item;
        }
    }

    public ItemStack getItemInMainHand() {
        // An empty hand gives null here; Bukkit returns an air stack.
        return slots[0];
    }
}
