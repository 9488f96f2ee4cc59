package alrimex.entity.AI;

import alrimex.entity.living.APVEntitySkeletonFriend;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Makes a Skeleton Friend walk after its owner once farther than startDistance, until within
 * stopDistance; never while it sits.
 */
public class APVEntityAIFollowOwnerSkeleton extends EntityAIBase
{
    private APVEntitySkeletonFriend thePet;
    private EntityLivingBase theOwner;
    private float moveSpeed;
    private float startDistance;
    private float stopDistance;
    private int pathTimer;

    public APVEntityAIFollowOwnerSkeleton(APVEntitySkeletonFriend pet, float speed, float start, float stop)
    {
        this.thePet = pet;
        this.moveSpeed = speed;
        this.startDistance = start;
        this.stopDistance = stop;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase owner = this.thePet.getOwner();

        if (owner == null || this.thePet.isSitting() || this.thePet.func_70068_e(owner) < (double)(this.startDistance * this.startDistance))
        {
            return false;
        }

        this.theOwner = owner;
        return true;
    }

    public boolean func_75253_b()
    {
        return !this.thePet.func_70661_as().func_75500_f() && !this.thePet.isSitting() && this.thePet.func_70068_e(this.theOwner) > (double)(this.stopDistance * this.stopDistance);
    }

    public void func_75249_e()
    {
        this.pathTimer = 0;
    }

    public void func_75251_c()
    {
        this.theOwner = null;
        this.thePet.func_70661_as().func_75499_g();
    }

    public void func_75246_d()
    {
        this.thePet.func_70625_a(this.theOwner, 10.0F, 30.0F);

        if (!this.thePet.isSitting() && --this.pathTimer <= 0)
        {
            this.pathTimer = 10;
            this.thePet.func_70661_as().func_75497_a(this.theOwner, (double)this.moveSpeed);
        }
    }
}
