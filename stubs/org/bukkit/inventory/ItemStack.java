package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

// Bukkit stand-in (stubs/): a stack of one item; equal stacks match in type and meta (every stack here holds one).
public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    // A copy: changes count only once set back with setItemMeta.
    public ItemMeta getItemMeta() {
        // Never null here; Bukkit gives null for air.
        return new ItemMeta(meta);
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack other && type == other.type && meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, meta);
    }
}
