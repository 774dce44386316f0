package org.bukkit;

// Bukkit stand-in (stubs/): sound names.
public enum Sound {
    BLOCK_ANVIL_LAND, ENTITY_PLAYER_LEVELUP
}
