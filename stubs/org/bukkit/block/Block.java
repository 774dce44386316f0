package org.bukkit.block;

import org.bukkit.Material;

// Bukkit stand-in (stubs/): one block of a world.
public class Block {
    private final Material type;

    public Block(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }
}
