// Stand-in for the host class net.minecraft.util.EntityDamageSourceIndirect (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private Entity indirectEntity;

    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
        super(type, direct);
        this.indirectEntity = indirect;
    }

    public Entity func_76346_g() {
        return this.indirectEntity;
    }
}
