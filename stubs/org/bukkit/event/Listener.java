package org.bukkit.event;

// Bukkit stand-in (stubs/): a class whose @EventHandler methods get events.
public interface Listener {
}
