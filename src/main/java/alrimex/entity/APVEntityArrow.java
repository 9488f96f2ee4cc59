/*
 * Base for the mod's projectiles: a fired entity is either in flight or stuck in a block. The
 * stuck state, the block it sits in and one life counter are saved and restored. Subclasses tune
 * the flight through overridable hooks for gravity, drag, air life, which entities can be hit,
 * what an impact does, what follows a hit, how the entity faces and the damage source. Callers
 * launch it through shootFrom or func_70186_c, which set position, heading and motion before the
 * first tick.
 */
package alrimex.entity;

import alrimex.mod_AlriMex;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The Skeleton Friend's arrow, and the flight the mod's other projectiles share: each tick the step
 * from the position to position + motion is traced against the blocks and the entities whose boxes it
 * crosses, then the position moves by the motion, and drag and gravity apply.
 */
public class APVEntityArrow extends Entity implements IProjectile
{
	/**
	 * Block the projectile is stuck in; -1 until it first sticks.
	 */
	protected int xTile = -1;
	protected int yTile = -1;
	protected int zTile = -1;
	/**
	 * Block id found at that spot on sticking. The projectile stays stuck only while that id is
	 * unchanged.
	 */
	protected int inTile = 0;
	protected boolean inGround = false;

	/**
	 * The entity that fired this projectile.
	 */
	public Entity shootingEntity;

	protected int ticksInGround = 0;
	protected int ticksInAir = 0;
	protected double damage = 2.0D;

	public APVEntityArrow(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public APVEntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
	{
		this(world);
		// Aims 0.7 below the target's eye height, lifted by 0.2 per block of horizontal distance.
		this.shootFrom(shooter, target.field_70165_t, target.field_70163_u + (double)target.func_70047_e() - 0.699999988079071D, target.field_70161_v, velocity, inaccuracy, 0.2F);
	}

	protected void func_70088_a() {}

	/**
	 * Places the projectile one block from the shooter's eyes toward x, y, z and aims it there, raised by
	 * lift times the horizontal distance.
	 */
	protected void shootFrom(EntityLivingBase shooter, double x, double y, double z, float velocity, float inaccuracy, float lift)
	{
		this.shootingEntity = shooter;
		// Height is 0.1 below the shooter's eyes, and dy is measured from there.
		this.field_70163_u = shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D;
		double dx = x - shooter.field_70165_t;
		double dy = y - this.field_70163_u;
		double dz = z - shooter.field_70161_v;
		double horizontalDistance = (double)MathHelper.func_76133_a(dx * dx + dz * dz);

		// For a target straight above or below, no position, facing or motion is set beyond the
		// height above. The divisions below need a nonzero horizontal distance.
		if (horizontalDistance >= 1.0E-7D)
		{
			float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float)(-(Math.atan2(dy, horizontalDistance) * 180.0D / Math.PI));
			this.func_70012_b(shooter.field_70165_t + dx / horizontalDistance, this.field_70163_u, shooter.field_70161_v + dz / horizontalDistance, yaw, pitch);
			this.field_70129_M = 0.0F;
			// With lift 0.2 and a target 10 blocks away, 2 is added to dy to offset the drop.
			this.func_70186_c(dx, dy + horizontalDistance * (double)lift, dz, velocity, inaccuracy);
		}
	}

	/**
	 * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		// The direction must be nonzero, since it is divided by its own length to make a unit
		// vector.
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= (double)length;
		y /= (double)length;
		z /= (double)length;
		// Each axis gets a Gaussian nudge with standard deviation 0.0075 times inaccuracy before
		// velocity scales it. With inaccuracy 0, the projectile flies exactly along the unit
		// direction.
		x += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		this.field_70159_w = x * (double)velocity;
		this.field_70181_x = y * (double)velocity;
		this.field_70179_y = z * (double)velocity;
		this.faceMotion();
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.ticksInGround = 0;
	}

	/**
	 * Turns yaw and pitch to the direction of flight.
	 */
	protected void faceMotion()
	{
		float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		this.field_70125_A = (float)(Math.atan2(this.field_70181_x, (double)horizontalSpeed) * 180.0D / Math.PI);
	}

	protected float getGravity()
	{
		return 0.05F;
	}

	protected float getDrag()
	{
		return 0.99F;
	}

	/**
	 * Ticks in the air before the projectile is gone.
	 */
	protected int getMaxTicksInAir()
	{
		return 1200;
	}

	/**
	 * Whether the flight stops at this entity.
	 */
	protected boolean canHit(Entity entity)
	{
		// The shooter can be hit only from the fifth flight tick on, since ticksInAir is already 1
		// on the first traced tick. A non-collidable entity is never hit.
		return entity.func_70067_L() && (entity != this.shootingEntity || this.ticksInAir >= 5);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;

		if (this.inGround)
		{
			// A broken or replaced block frees the projectile. While the block stays, the
			// projectile only counts toward removal at 1200 ticks and neither traces nor moves.
			if (this.field_70170_p.func_72798_a(this.xTile, this.yTile, this.zTile) == this.inTile)
			{
				if (++this.ticksInGround >= 1200)
				{
					this.func_70106_y();
				}

				return;
			}

			this.inGround = false;
			// On being freed, any remaining motion is scaled by a random 0 to 0.2 per axis, and
			// both counters restart, giving a full air life again.
			this.field_70159_w *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
			this.field_70181_x *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
			this.field_70179_y *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
			this.ticksInGround = 0;
			this.ticksInAir = 0;
		}

		// Checked before the trace: with the base 1200, the 1201st flight tick removes the
		// projectile.
		if (++this.ticksInAir > this.getMaxTicksInAir())
		{
			this.func_70106_y();
			return;
		}

		Vec3 start = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 end = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		MovingObjectPosition hit = this.field_70170_p.func_72831_a(start, end, false, true);

		if (hit != null)
		{
			// A block hit shortens the segment to the hit point, so only entities in front of that
			// block can be picked.
			end = this.field_70170_p.func_82732_R().func_72345_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		}

		Entity hitEntity = null;
		List candidates = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		double closestDistance = 0.0D;

		for (int i = 0; i < candidates.size(); ++i)
		{
			Entity candidate = (Entity)candidates.get(i);

			if (this.canHit(candidate))
			{
				// Candidate boxes grow by 0.3 per side, so a pass within 0.3 of an entity still
				// hits it.
				AxisAlignedBB candidateBounds = candidate.field_70121_D.func_72314_b(0.30000001192092896D, 0.30000001192092896D, 0.30000001192092896D);
				MovingObjectPosition intercept = candidateBounds.func_72327_a(start, end);

				if (intercept != null)
				{
					double distance = start.func_72438_d(intercept.field_72307_f);

					if (distance < closestDistance || closestDistance == 0.0D)
					{
						hitEntity = candidate;
						closestDistance = distance;
					}
				}
			}
		}

		if (hitEntity != null)
		{
			hit = new MovingObjectPosition(hitEntity);
		}

		if (hit != null)
		{
			this.onImpact(hit);

			if (this.field_70128_L || this.inGround)
			{
				return;
			}
		}

		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		this.faceMotion();

		// In water the drag is 0.8 whatever getDrag returns, so even a drag-free projectile loses
		// a fifth of its speed per tick there.
		float drag = this.func_70090_H() ? 0.8F : this.getDrag();
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		// Gravity applies after drag. From rest, with 0.05 and 0.99, the vertical speed goes to
		// -0.05, then -0.0995.
		this.field_70181_x -= (double)this.getGravity();
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * Hurts the entity hit, or sticks in the block hit.
	 */
	protected void onImpact(MovingObjectPosition impact)
	{
		if (impact.field_72308_g != null)
		{
			// Damage and sound happen only on the server, but the removal below runs on both
			// sides.
			if (!this.field_70170_p.field_72995_K)
			{
				float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
				// Rounded up: speed 1.5 with base 2.0 gives 3, and any positive speed does at
				// least 1.
				int amount = MathHelper.func_76123_f(speed * (float)this.damage);

				// onEntityHit runs only when the damage was accepted and the target is living.
				if (impact.field_72308_g.func_70097_a(this.getDamageSource(), (float)amount) && impact.field_72308_g instanceof EntityLivingBase)
				{
					this.onEntityHit((EntityLivingBase)impact.field_72308_g);
				}

				this.field_70170_p.func_72956_a(this, "random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
			}

			this.func_70106_y();
		}
		else if (impact.field_72313_a == EnumMovingObjectType.TILE)
		{
			this.xTile = impact.field_72311_b;
			this.yTile = impact.field_72312_c;
			this.zTile = impact.field_72309_d;
			this.inTile = this.field_70170_p.func_72798_a(this.xTile, this.yTile, this.zTile);
			// Motion becomes the vector to the hit point. After backing off 0.05 along it, the new
			// position lands 0.05 short of that point.
			this.field_70159_w = impact.field_72307_f.field_72450_a - this.field_70165_t;
			this.field_70181_x = impact.field_72307_f.field_72448_b - this.field_70163_u;
			this.field_70179_y = impact.field_72307_f.field_72449_c - this.field_70161_v;
			float length = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);

			// A hit at the current position has zero length, and the back-off is then skipped
			// rather than divided by zero.
			if (length > 0.0F)
			{
				this.field_70165_t -= this.field_70159_w / (double)length * 0.05000000074505806D;
				this.field_70163_u -= this.field_70181_x / (double)length * 0.05000000074505806D;
				this.field_70161_v -= this.field_70179_y / (double)length * 0.05000000074505806D;
			}

			this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
			this.field_70170_p.func_72956_a(this, "random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
			this.inGround = true;
			this.ticksInGround = 0;
		}
	}

	protected DamageSource getDamageSource()
	{
		// The shooter is not saved, so a loaded projectile has none and is credited to itself.
		return mod_AlriMex.causeArrowDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}

	/**
	 * Called on the server after the hit entity took the damage.
	 */
	protected void onEntityHit(EntityLivingBase entity) {}

	public void func_70014_b(NBTTagCompound tag)
	{
		// Stored as shorts, so coordinates outside -32768 to 32767 do not come back the same.
		tag.func_74777_a("xTile", (short)this.xTile);
		tag.func_74777_a("yTile", (short)this.yTile);
		tag.func_74777_a("zTile", (short)this.zTile);
		tag.func_74768_a("inTile", this.inTile);
		tag.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
		tag.func_74777_a("life", (short)(this.inGround ? this.ticksInGround : this.ticksInAir));
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.xTile = tag.func_74765_d("xTile");
		this.yTile = tag.func_74765_d("yTile");
		this.zTile = tag.func_74765_d("zTile");
		this.inTile = tag.func_74762_e("inTile");
		this.inGround = tag.func_74771_c("inGround") == 1;

		if (this.inGround)
		{
			this.ticksInGround = tag.func_74765_d("life");
		}
		else
		{
			this.ticksInAir = tag.func_74765_d("life");
		}
	}

	@Override
	public boolean func_70067_L()
	{
		// Not collidable, so canHit in these projectiles never picks another one.
		return false;
	}
}
