// Stand-in for the host class net.minecraft.util.EntityDamageSourceIndirect (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private Entity indirectEntity;

    // The type name the mod passes is not kept: nothing reads it.
    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
        super(direct);
        this.indirectEntity = indirect;
    }

    public Entity func_76346_g() {
        return this.indirectEntity;
    }
}
