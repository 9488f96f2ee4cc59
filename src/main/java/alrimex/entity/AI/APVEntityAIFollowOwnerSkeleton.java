/*
 * The owner is read once, in the start check, and kept for the ticks that follow. During those
 * ticks the pet faces the owner and asks for a new path whenever the old one is done, so a moving
 * owner is followed path by path.
 */
package alrimex.entity.AI;

import alrimex.entity.living.APVEntitySkeletonFriend;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

//Walks a Skeleton Friend to its owner once farther than startDistance, until within stopDistance; never while it sits.
public class APVEntityAIFollowOwnerSkeleton extends EntityAIBase {
	APVEntitySkeletonFriend pet;
	EntityLivingBase owner;
	float speed;
	float startDistance;
	float stopDistance;

	public APVEntityAIFollowOwnerSkeleton(APVEntitySkeletonFriend pet, float speed, float start, float stop) {
		this.pet = pet;
		this.speed = speed;
		this.startDistance = start;
		this.stopDistance = stop;
		this.func_75248_a(3);
	}

	public boolean func_75250_a() {
		this.owner = this.pet.getOwner();
		// Compares squared distances, so a startDistance of 10 needs a squared distance above 100.
		return this.owner != null && !this.pet.isSitting() && this.pet.func_70068_e(this.owner) > this.startDistance * this.startDistance;
	}

	public boolean func_75253_b() {
		return !this.pet.isSitting() && this.pet.func_70068_e(this.owner) > this.stopDistance * this.stopDistance;
	}

	public void func_75251_c() {
		this.pet.func_70661_as().func_75499_g();
	}

	public void func_75246_d() {
		this.pet.func_70625_a(this.owner, 10.0F, 30.0F);

		if (this.pet.func_70661_as().func_75500_f()) {
			this.pet.func_70661_as().func_75497_a(this.owner, this.speed);
		}
	}
}
