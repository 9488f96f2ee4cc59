// Stand-in for the host class net.minecraft.entity.ai.EntityAISwimming (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps jumping while in water or lava. */
public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
        this.func_75248_a(4);
    }

    public boolean func_75250_a() {
        return this.entity.func_70090_H() || this.entity.func_70058_J();
    }

    public void func_75246_d() {
        if (this.entity.func_70681_au().nextFloat() < 0.8F) {
            this.entity.field_70703_bu = true;
        }
    }
}
