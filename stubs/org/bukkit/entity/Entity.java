package org.bukkit.entity;

// Bukkit stand-in (stubs/): anything in a world that can glide.
public interface Entity {
}
