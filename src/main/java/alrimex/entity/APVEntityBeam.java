package alrimex.entity;

import alrimex.entity.living.APVEntityBug;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The Knight Bug's beam: flies straight at a point, faces its flight, hurts the first non-bug living
 * thing in its way and ends at a block or after two seconds.
 */
public class APVEntityBeam extends APVEntityArrow
{
	public APVEntityBeam(World world)
	{
		super(world);
		this.damage = 4.0D;
	}

	public APVEntityBeam(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy, double tx, double ty, double tz)
	{
		this(world);
		// ty is the target's position height; aim at the middle of its body
		this.shootFrom(shooter, tx, ty + target.field_70121_D.field_72338_b + (double)(target.field_70131_O / 2.0F) - target.field_70163_u, tz, velocity, inaccuracy, 0.0F);
	}

	@Override
	protected float getGravity()
	{
		return 0.0F;
	}

	@Override
	protected float getDrag()
	{
		return 1.0F;
	}

	@Override
	protected int getMaxTicksInAir()
	{
		return 40;
	}

	@Override
	protected boolean canHit(Entity entity)
	{
		return entity instanceof EntityLivingBase && !(entity instanceof APVEntityBug) && entity != this.shootingEntity && super.canHit(entity);
	}

	@Override
	protected void onImpact(MovingObjectPosition impact)
	{
		if (impact.field_72308_g != null)
		{
			super.onImpact(impact);
		}
		else
		{
			this.func_70106_y();
		}
	}

	@Override
	protected DamageSource getDamageSource()
	{
		return DamageSource.func_76354_b(this, this.shootingEntity);
	}
}
