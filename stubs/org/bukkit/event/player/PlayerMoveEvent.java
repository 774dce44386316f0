package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Bukkit stand-in (stubs/): a player has moved.
public class PlayerMoveEvent {
    private final Player player;

    public PlayerMoveEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
