package org.bukkit.enchantments;

// Bukkit stand-in (stubs/): enchantments.
public enum Enchantment {
    PROTECTION_FALL
}
