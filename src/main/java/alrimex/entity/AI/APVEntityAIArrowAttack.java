/*
 * Each tick, the attacker turns toward its target and then either paths toward it or stops and
 * counts down to its next shot. The host must be both a ranged-attack mob and a living entity,
 * since the constructor casts it. The target is fetched anew whenever the task checks whether to
 * run.
 */
package alrimex.entity.AI;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;

//Shoots the attack target every minTicks to maxTicks while it is seen within range, else walks to it.
public class APVEntityAIArrowAttack extends EntityAIBase {
	IRangedAttackMob shooter;
	EntityLiving archer;
	EntityLivingBase target;
	float speed;
	int minTicks;
	int maxTicks;
	float range;
	int wait;

	public APVEntityAIArrowAttack(IRangedAttackMob host, float speed, int minTicks, int maxTicks, float range) {
		this.shooter = host;
		this.archer = (EntityLiving)host;
		this.speed = speed;
		this.minTicks = minTicks;
		this.maxTicks = maxTicks;
		this.range = range;
		this.func_75248_a(3);
	}

	public boolean func_75250_a() {
		this.target = this.archer.func_70638_az();
		return this.target != null;
	}

	public void func_75249_e() {
		// The first shot comes minTicks ticks after the task starts.
		this.wait = this.minTicks;
	}

	public void func_75246_d() {
		this.archer.func_70625_a(this.target, 30.0F, 30.0F);

		if (this.archer.func_70068_e(this.target) > this.range * this.range || !this.archer.func_70685_l(this.target)) {
			this.archer.func_70661_as().func_75497_a(this.target, this.speed);
		} else {
			this.archer.func_70661_as().func_75499_g();

			if (--this.wait <= 0) {
				this.shooter.func_82196_d(this.target, 1.0F);
				// The next wait is minTicks to maxTicks inclusive: 20 and 60 give 20 plus
				// nextInt(41), so 20 to 60. maxTicks must not be below minTicks.
				this.wait = this.minTicks + this.archer.func_70681_au().nextInt(this.maxTicks - this.minTicks + 1);
			}
		}
	}
}
