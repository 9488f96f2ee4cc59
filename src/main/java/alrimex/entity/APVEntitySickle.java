package alrimex.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The Soldier Bug's spinning sickle: speeds up along the given direction like a fireball, hurts the
 * first non-bug living thing in its way and ends at a block or after three seconds.
 */
public class APVEntitySickle extends APVEntityBeam
{
	private double accelerationX;
	private double accelerationY;
	private double accelerationZ;

	public APVEntitySickle(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		this.damage = 2.5D;
	}

	public APVEntitySickle(World world, EntityLivingBase shooter, double ax, double ay, double az)
	{
		this(world);
		this.shootingEntity = shooter;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.field_70129_M = 0.0F;
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		double length = (double)MathHelper.func_76133_a(ax * ax + ay * ay + az * az);

		if (length > 0.0D)
		{
			this.accelerationX = ax / length * 0.1D;
			this.accelerationY = ay / length * 0.1D;
			this.accelerationZ = az / length * 0.1D;
		}
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70159_w += this.accelerationX;
		this.field_70181_x += this.accelerationY;
		this.field_70179_y += this.accelerationZ;
		super.func_70071_h_();
	}

	/**
	 * Spins instead of facing the flight.
	 */
	@Override
	protected void faceMotion()
	{
		this.field_70177_z += 36.0F;
		this.field_70125_A = 0.0F;
	}

	@Override
	protected float getDrag()
	{
		return 0.95F;
	}

	@Override
	protected int getMaxTicksInAir()
	{
		return 60;
	}
}
