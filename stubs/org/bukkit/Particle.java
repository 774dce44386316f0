package org.bukkit;

// Bukkit stand-in (stubs/): particle names, all of which can be shown without extra data.
public enum Particle {
    FLAME, CLOUD, HEART, CRIT, PORTAL, END_ROD, LAVA
}
