// Stand-in for the host class net.minecraft.entity.ai.EntityAITarget (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected EntityCreature field_75299_d;
    protected boolean field_75297_f;

    public EntityAITarget(EntityCreature owner, boolean checkSight) {
        this.field_75299_d = owner;
        this.field_75297_f = checkSight;
    }

    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        // Losing sight ends the task at once here, whereas the game keeps the target until it has
        // been unseen for more than 60 ticks.
        return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
    }

    protected double func_111175_f() {
        return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
    }

    /** A living, other, attackable target (not a creative player unless allowed), visible if sight is checked. */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincible) {
        if (target == null || target == this.field_75299_d || !target.func_70089_S()) {
            return false;
        }
        if (!this.field_75299_d.func_70686_a(target.getClass())) {
            return false;
        }
        if (target instanceof EntityPlayer && !includeInvincible && ((EntityPlayer) target).field_71075_bZ.field_75098_d) {
            return false;
        }
        return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
    }
}
