/*
 * Sends a tamed friendly skeleton after whatever its owner last attacked. func_75250_a reads the
 * owner's func_110144_aD target and func_142013_aG counter. func_75249_e sets that target as the
 * skeleton's attack target and stores the counter, so the same owner attack does not trigger the
 * task twice.
 */
package alrimex.entity.AI;

import alrimex.entity.living.APVEntitySkeletonFriend;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class APVEntityAIOwnerHurtTarget extends EntityAITarget
{
    APVEntitySkeletonFriend theEntityTameable;
    EntityLivingBase theTarget;
    private int field_142050_e;

    public APVEntityAIOwnerHurtTarget(APVEntitySkeletonFriend par1EntityTameable)
    {
        super(par1EntityTameable, false);
        this.theEntityTameable = par1EntityTameable;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        if (!this.theEntityTameable.isTamed())
        {
            return false;
        }
        else
        {
            EntityLivingBase entitylivingbase = this.theEntityTameable.getOwner();
            // When getOwner returns null, the task never starts.
            if(entitylivingbase==null)return false;
            this.theTarget = entitylivingbase.func_110144_aD();
            return entitylivingbase.func_142013_aG() != this.field_142050_e && this.func_75296_a(this.theTarget, false);
        }
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.theTarget);
        EntityLivingBase entitylivingbase =this.theEntityTameable.getOwner();
        if(entitylivingbase!=null)
        this.field_142050_e = entitylivingbase.func_142013_aG();
        super.func_75249_e();
    }
}
