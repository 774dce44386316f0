package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;

// Bukkit stand-in (stubs/): a flat world, solid below groundHeight and air above;
// it records and prints the particles and sounds it would show.
public class World {
    private final int groundHeight;
    public final List<String> shown = new ArrayList<>();

    public World(int groundHeight) {
        this.groundHeight = groundHeight;
    }

    public Block getBlockAt(Location location) {
        return new Block(location.getY() < groundHeight ? Material.STONE : Material.AIR);
    }

    public void spawnParticle(Particle particle, double x, double y, double z, int count) {
        show(count + " " + particle + " at " + x + " " + y + " " + z);
    }

    /**
     * Volume and pitch are ignored here; Bukkit plays the sound with them.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound + " at " + location.getX() + " " + location.getY() + " " + location.getZ());
    }

    private void show(String what) {
        shown.add(what);
        System.out.println("[world] " + what);
    }
}
