package alrimex.entity.AI;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

/**
 * Walks toward the attack target until it is in range and seen for a second, then shoots it through
 * func_82196_d every minTicks to maxTicks, sooner the closer it is.
 */
public class APVEntityAIArrowAttack extends EntityAIBase
{
    private final EntityLiving entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private EntityLivingBase attackTarget;
    private int rangedAttackTime = -1;
    private float entityMoveSpeed;
    private int seeTime;
    private int minRangedAttackTime;
    private int maxRangedAttackTime;
    private float attackRange;

    public APVEntityAIArrowAttack(IRangedAttackMob host, float speed, int minTicks, int maxTicks, float range)
    {
        this.rangedAttackEntityHost = host;
        this.entityHost = (EntityLiving)host;
        this.entityMoveSpeed = speed;
        this.minRangedAttackTime = minTicks;
        this.maxRangedAttackTime = maxTicks;
        this.attackRange = range;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase target = this.entityHost.func_70638_az();

        if (target == null)
        {
            return false;
        }
        else
        {
            this.attackTarget = target;
            return true;
        }
    }

    public boolean func_75253_b()
    {
        return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
    }

    public void func_75251_c()
    {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    public void func_75246_d()
    {
        double distanceSq = this.entityHost.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.field_70121_D.field_72338_b, this.attackTarget.field_70161_v);
        boolean canSee = this.entityHost.func_70685_l(this.attackTarget);
        double rangeSq = (double)(this.attackRange * this.attackRange);

        if (canSee)
        {
            ++this.seeTime;
        }
        else
        {
            this.seeTime = 0;
        }

        if (distanceSq <= rangeSq && this.seeTime >= 20)
        {
            this.entityHost.func_70661_as().func_75499_g();
        }
        else
        {
            this.entityHost.func_70661_as().func_75497_a(this.attackTarget, (double)this.entityMoveSpeed);
        }

        this.entityHost.func_70625_a(this.attackTarget, 30.0F, 30.0F);
        float strength = MathHelper.func_76133_a(distanceSq) / this.attackRange;

        if (--this.rangedAttackTime == 0)
        {
            if (distanceSq > rangeSq || !canSee)
            {
                return;
            }

            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, Math.min(Math.max(strength, 0.1F), 1.0F));
            this.rangedAttackTime = MathHelper.func_76128_c((double)(strength * (float)(this.maxRangedAttackTime - this.minRangedAttackTime) + (float)this.minRangedAttackTime));
        }
        else if (this.rangedAttackTime < 0)
        {
            this.rangedAttackTime = MathHelper.func_76128_c((double)(strength * (float)(this.maxRangedAttackTime - this.minRangedAttackTime) + (float)this.minRangedAttackTime));
        }
    }
}
