package org.bukkit;

// Bukkit stand-in (stubs/): block and item types.
public enum Material {
    AIR, STONE, FEATHER
}
