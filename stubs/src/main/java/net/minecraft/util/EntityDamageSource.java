// Stand-in for the host class net.minecraft.util.EntityDamageSource (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected Entity field_76386_o;

    public EntityDamageSource(Entity entity) {
        this.field_76386_o = entity;
    }

    public Entity func_76346_g() {
        return this.field_76386_o;
    }
}
