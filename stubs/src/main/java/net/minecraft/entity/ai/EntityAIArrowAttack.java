// Stand-in for the host class net.minecraft.entity.ai.EntityAIArrowAttack (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

/** Walks toward the attack target until in range and sight, then shoots every maxAttackTime ticks. */
public class EntityAIArrowAttack extends EntityAIBase {
    private final EntityLiving entity;
    private final IRangedAttackMob shooter;
    private final double speed;
    private final int maxAttackTime;
    private final float range;
    private EntityLivingBase target;
    private int attackTime = -1;

    public EntityAIArrowAttack(IRangedAttackMob shooter, double speed, int maxAttackTime, float range) {
        this.shooter = shooter;
        this.entity = (EntityLiving) shooter;
        this.speed = speed;
        this.maxAttackTime = maxAttackTime;
        this.range = range;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        this.target = this.entity.func_70638_az();
        return this.target != null;
    }

    public boolean func_75253_b() {
        return this.func_75250_a() || !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75251_c() {
        this.target = null;
        this.attackTime = -1;
    }

    public void func_75246_d() {
        if (this.target == null) {
            return;
        }
        double d = this.entity.func_70068_e(this.target);
        boolean sees = this.entity.func_70685_l(this.target);
        // The navigator stops as soon as the target is in range and seen; the game stops only
        // after the target has been seen for 20 ticks in a row, and keeps closing in until then.
        if (d <= (double) (this.range * this.range) && sees) {
            this.entity.func_70661_as().func_75499_g();
        } else {
            this.entity.func_70661_as().func_75497_a(this.target, this.speed);
        }
        this.entity.func_70625_a(this.target, 30.0F, 30.0F);
        if (--this.attackTime == 0) {
            if (d > (double) (this.range * this.range) || !sees) {
                return;
            }
            float f = Math.max(0.1F, Math.min(1.0F, (float) Math.sqrt(d) / this.range));
            this.shooter.func_82196_d(this.target, f);
            this.attackTime = this.maxAttackTime;
        } else if (this.attackTime < 0) {
            this.attackTime = this.maxAttackTime;
        }
    }
}
