/*
 * Keeps a tamed friendly skeleton sitting: starting stops its current path and sets the sitting
 * state, and resetting clears that state. It can start only on dry ground. With no owner the
 * skeleton always sits. Otherwise it follows the isSitting flag set from outside, except that it
 * stays standing when the owner is within 12 blocks and has an attacker.
 */
package alrimex.entity.AI;

import alrimex.entity.living.APVEntitySkeletonFriend;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class APVEntityAISitSkeleton extends EntityAIBase
{
    private APVEntitySkeletonFriend theEntity;
    private boolean isSitting = false;

    public APVEntityAISitSkeleton(APVEntitySkeletonFriend par1EntityTameable)
    {
        this.theEntity = par1EntityTameable;
        this.func_75248_a(5);
    }

    public boolean func_75250_a()
    {
        if (!this.theEntity.isTamed())
        {
            return false;
        }
        else if (this.theEntity.func_70090_H())
        {
            return false;
        }
        else if (!this.theEntity.field_70122_E)
        {
            return false;
        }
        else
        {
            EntityLivingBase entitylivingbase = this.theEntity.getOwner();

            return entitylivingbase == null ? true : (this.theEntity.func_70068_e(entitylivingbase) < 144.0D && entitylivingbase.func_70643_av() != null ? false : this.isSitting);
        }
    }

    public void func_75249_e()
    {
        this.theEntity.func_70661_as().func_75499_g();
        this.theEntity.setSitting(true);
    }

    public void func_75251_c()
    {
        this.theEntity.setSitting(false);
    }

    public void setSitting(boolean par1)
    {
        this.isSitting = par1;
    }
}
