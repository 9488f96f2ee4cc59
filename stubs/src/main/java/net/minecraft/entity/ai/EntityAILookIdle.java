// Stand-in for the host class net.minecraft.entity.ai.EntityAILookIdle (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Now and then looks around for a moment. */
public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving entity;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.entity = entity;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        return this.entity.func_70681_au().nextFloat() < 0.02F;
    }

    public boolean func_75253_b() {
        return this.idleTime >= 0;
    }

    public void func_75249_e() {
        this.idleTime = 20 + this.entity.func_70681_au().nextInt(20);
    }

    public void func_75246_d() {
        --this.idleTime;
        this.entity.field_70759_as += (this.entity.func_70681_au().nextFloat() - 0.5F) * 10.0F;
    }
}
