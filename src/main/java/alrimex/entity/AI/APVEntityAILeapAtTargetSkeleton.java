/*
 * Makes a mob that is on the ground jump at its current attack target. It may start only when the
 * squared distance is between 4 and 16 (2 to 4 blocks), and then only on a one-in-five random
 * roll. It keeps running while the mob is airborne, and starting it sets the launch velocity once.
 */
package alrimex.entity.AI;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

public class APVEntityAILeapAtTargetSkeleton extends EntityAIBase {
	EntityLiving leaper;
	EntityLivingBase leapTarget;
	float leapMotionY;

	public APVEntityAILeapAtTargetSkeleton(EntityLiving entity, float motionY) {
		this.leaper = entity;
		this.leapMotionY = motionY;
		this.func_75248_a(5);
	}

	public boolean func_75250_a() {
		this.leapTarget = this.leaper.func_70638_az();

		if (this.leapTarget == null) {
			return false;
		} else {
			double distanceSq = this.leaper.func_70068_e(this.leapTarget);
			return (distanceSq < 4.0D) ? false : ((distanceSq > 16.0D) ? false :
					(!this.leaper.field_70122_E ? false: this.leaper
					.func_70681_au().nextInt(5) == 0));
		}
	}

	public boolean func_75253_b() {
		return !this.leaper.field_70122_E;
	}

	public void func_75249_e() {
		double dx = this.leapTarget.field_70165_t - this.leaper.field_70165_t;
		double dz = this.leapTarget.field_70161_v - this.leaper.field_70161_v;
		float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

		// Adds 0.5 * 0.8 = 0.4 along the unit direction to the target, plus a fifth of the current
		// motion. A target 3 blocks due east gives dx/3 = 1, so x motion gains 0.4.
		this.leaper.field_70159_w += dx / horizontalDistance * 0.5D * 0.800000011920929D + this.leaper.field_70159_w * 0.20000000298023224D;
		this.leaper.field_70179_y += dz / horizontalDistance * 0.5D * 0.800000011920929D + this.leaper.field_70179_y * 0.20000000298023224D;
		this.leaper.field_70181_x = this.leapMotionY;
	}
}
