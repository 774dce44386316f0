/*
 * This event cannot be cancelled here, unlike Bukkit's.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

// Bukkit stand-in (stubs/): gliding starts or stops.
public class EntityToggleGlideEvent {
    private final Entity entity;
    private final boolean gliding;

    public EntityToggleGlideEvent(Entity entity, boolean gliding) {
        this.entity = entity;
        this.gliding = gliding;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isGliding() {
        return gliding;
    }
}
