package alrimex.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The Fly Bug's thrown acid: flies in an arc, hurts what it hits (never its thrower nor the entity the
 * thrower rides) and is gone on any impact.
 */
public class APVEntityAcid extends APVEntityArrow
{
	/** The entity the thrower rides, which the acid passes through. */
	protected Entity mount;

	public APVEntityAcid(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.damage = 3.0D;
	}

	public APVEntityAcid(World world, EntityLivingBase thrower, Entity mount)
	{
		this(world);
		this.shootingEntity = thrower;
		this.mount = mount;
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double)thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		this.field_70165_t -= (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= (double)(MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
	}

	/**
	 * Points the throw to a x, y, z direction at the given velocity.
	 */
	public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy)
	{
		this.func_70186_c(x, y, z, velocity, inaccuracy);
	}

	@Override
	protected float getGravity()
	{
		return 0.03F;
	}

	@Override
	protected int getMaxTicksInAir()
	{
		return 200;
	}

	@Override
	protected boolean canHit(Entity entity)
	{
		return entity != this.shootingEntity && entity != this.mount && super.canHit(entity);
	}

	@Override
	protected void onImpact(MovingObjectPosition impact)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (impact.field_72308_g != null)
			{
				impact.field_72308_g.func_70097_a(this.getDamageSource(), (float)this.damage);
			}

			this.playImpactEffect();
		}

		this.func_70106_y();
	}

	protected void playImpactEffect()
	{
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.fizz", 0.5F, 2.6F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.8F);
	}

	@Override
	protected DamageSource getDamageSource()
	{
		return (new EntityDamageSourceIndirect("thrown", this, this.shootingEntity)).func_76349_b();
	}
}
