/*
 * Turns a tamed friendly skeleton on whatever last attacked its owner. The owner's func_142015_aE
 * counter is stored when the task starts. The task may start again only once that value changes,
 * so one hit on the owner triggers retaliation once.
 */
package alrimex.entity.AI;

import alrimex.entity.living.APVEntitySkeletonFriend;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class APVEntityAIOwnerHurtByTarget extends EntityAITarget
{
    APVEntitySkeletonFriend theDefendingTameable;
    EntityLivingBase theOwnerAttacker;
    private int field_142051_e;

    public APVEntityAIOwnerHurtByTarget(APVEntitySkeletonFriend par1EntityTameable)
    {
        super(par1EntityTameable, false);
        this.theDefendingTameable = par1EntityTameable;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        if (!this.theDefendingTameable.isTamed())
        {
            return false;
        }
        else
        {
            EntityLivingBase entitylivingbase =this.theDefendingTameable.getOwner();

            if(entitylivingbase==null)return false;
            this.theOwnerAttacker = entitylivingbase.func_70643_av();
            // Both conditions must hold: the owner has a new hurt event, and the attacker passes
            // the inherited func_75296_a check.
            return entitylivingbase.func_142015_aE() != this.field_142051_e && this.func_75296_a(this.theOwnerAttacker, false);
        }
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.theOwnerAttacker);
        EntityLivingBase entity=this.theDefendingTameable.getOwner();

        if(entity!=null)
        this.field_142051_e = entity.func_142015_aE();
        super.func_75249_e();
    }
}
