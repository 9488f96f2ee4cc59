// Stand-in for the host class net.minecraft.entity.ai.EntityAIHurtByTarget (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Targets the entity that last hurt the owner. */
public class EntityAIHurtByTarget extends EntityAITarget {
    private int lastRevengeTimer;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp) {
        super(owner, false);
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        return this.field_75299_d.func_142015_aE() != this.lastRevengeTimer && this.func_75296_a(this.field_75299_d.func_70643_av(), false);
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.lastRevengeTimer = this.field_75299_d.func_142015_aE();
        super.func_75249_e();
    }
}
