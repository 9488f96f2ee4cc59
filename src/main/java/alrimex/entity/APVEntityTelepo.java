/*
 * Runs a thrown projectile that teleports what it hits. A constructor places it at a point, aims
 * it from a shooter at a target, or fires it along the shooter's look direction, and the heading
 * method sets its motion to a fixed speed. Each tick the update method traces the step ahead
 * against blocks and nearby collidable entities, passes the nearest hit to onImpact, then moves,
 * smooths its rotation and leaves a particle trail. On the server, onImpact deals 2 damage and, if
 * a living target other than a bug takes it, calls teleportRandomly until teleportTo reports
 * success or 64 tries run out.
 */
package alrimex.entity;

import alrimex.entity.living.APVEntityBug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class APVEntityTelepo extends Entity implements IProjectile
{
	/**
	 * Block position, block id and data of a block the projectile is lodged in. They start at -1
	 * and 0, and in this class they change only when read back from NBT.
	 */
	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;
	private int inTile = 0;
	private int inData = 0;
	/**
	 * When set, the update method takes the lodged branch instead of flying.
	 */
	private boolean inGround = false;

	/**
	 * The entity that fired this projectile.
	 */
	public Entity shootingEntity;
	
	/**
	 * Cleared by the heading methods and otherwise unused here.
	 */
	private int ticksInGround;
	/**
	 * Counts flight ticks. It lets the shooter be hit only from the fifth tick on, and the
	 * projectile is removed once it passes 25.
	 */
	private int ticksInAir = 0;

	public APVEntityTelepo(World world)
	{
		super(world);
		// Hitbox size used by the world-only constructor, which runs when the entity is built from
		// a spawn or save. It is smaller than the 0.5 used by the other constructors that set a
		// size.
		this.func_70105_a(0.25F, 0.25F);
	}

	public APVEntityTelepo(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	/**
	 * Starts just below the shooter's eye height, one block from the shooter toward the target,
	 * and aims at a point 0.7 below the target's eye height. If the two are less than 1.0E-7 apart
	 * horizontally, neither position nor motion is set.
	 */
	public APVEntityTelepo(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
	{
		super(world);
		this.shootingEntity = shooter;
		this.field_70163_u = shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D;
		double dx = target.field_70165_t - shooter.field_70165_t;
		double dy = target.field_70163_u + (double)target.func_70047_e() - 0.699999988079071D - this.field_70163_u;
		double dz = target.field_70161_v - shooter.field_70161_v;
		// Example: dx = 3 and dz = 4 give 5, so the start offset is (0.6, 0.8), exactly one block
		// out from the shooter horizontally.
		double horizontalDistance = (double)MathHelper.func_76133_a(dx * dx + dz * dz);
		if (horizontalDistance >= 1.0E-7D)
		{
			float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float)(-(Math.atan2(dy, horizontalDistance) * 180.0D / Math.PI));
			double offsetX = dx / horizontalDistance;
			double offsetZ = dz / horizontalDistance;
			this.func_70012_b(shooter.field_70165_t + offsetX, this.field_70163_u, shooter.field_70161_v + offsetZ, yaw, pitch);
			this.field_70129_M = 0.0F;
			this.func_70186_c(dx, dy, dz, velocity, inaccuracy);
		}
	}

	public APVEntityTelepo(World world, EntityLivingBase shooter, float velocity)
	{
		super(world);
		this.shootingEntity = shooter;
		this.func_70105_a(0.5F, 0.5F);
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		// Moves the spawn point 0.16 sideways relative to the shooter's yaw and 0.1 down, so it
		// leaves beside the eye rather than at its centre.
		this.field_70165_t -= (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= (double)(MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		// Unit look vector built from yaw and pitch. Yaw 0 and pitch 0 give motion (0, 0, 1).
		this.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI));
		this.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI));
		this.field_70181_x = (double)(-MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float)Math.PI));
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, velocity * 1.5F, 1.0F);
	}

	protected void func_70088_a() {}

	/**
	 * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		// Divides by the vector length, so a zero vector would produce NaN motion. Example: (3, 0,
		// 4) has length 5, giving unit (0.6, 0, 0.8), motion (1.2, 0, 1.6), yaw atan2(0.6, 0.8),
		// about 36.87 degrees, and pitch 0.
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= (double)length;
		y /= (double)length;
		z /= (double)length;
		// Fixed speed; velocity and inaccuracy are not applied
		float speed = 2.0F; 
		this.field_70159_w = x * speed;
		this.field_70181_x = y * speed;
		this.field_70179_y = z * speed;
		float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
		// Writes both the current and previous angles so the first rendered frame does not
		// interpolate from an old rotation.
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)horizontalLength) * 180.0D / Math.PI);
		this.ticksInGround = 0;
	}

	/**
	 * Sets the position and rotation. Only difference from the other one is no bounding on the rotation. Args: posX,
	 * posY, posZ, yaw, pitch
	 */
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
		// Ignores the increments count and applies the server position and rotation at once.
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	/**
	 * Sets the motion and, if no rotation has been set yet, derives yaw and pitch from it.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;

		if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
		{
			float horizontalSpeed = MathHelper.func_76133_a(x * x + z * z);
			this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
			this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)horizontalSpeed) * 180.0D / Math.PI);
			this.field_70127_C = this.field_70125_A;
			this.field_70126_B = this.field_70177_z;
			this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
			this.ticksInGround = 0;
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The previous angles are both zero only before any heading has been set, so the rotation
		// is taken from the current motion once.
		if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
		{
			float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70126_B = this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
			this.field_70127_C = this.field_70125_A = (float)(Math.atan2(this.field_70181_x, (double)horizontalSpeed) * 180.0D / Math.PI);
		}

		// Looks up the block at the stored position. With the default -1 coordinates this reads
		// whatever the world returns for that spot.
		int blockId = this.field_70170_p.func_72798_a(this.xTile, this.yTile, this.zTile);

		if (blockId > 0)
		{
			Block.field_71973_m[blockId].func_71902_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
			AxisAlignedBB blockBounds = Block.field_71973_m[blockId].func_71872_e(this.field_70170_p, this.xTile, this.yTile, this.zTile);

			// Marks the projectile as lodged only if its centre point lies inside that block's
			// collision box.
			if (blockBounds != null && blockBounds.func_72318_a(this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))
			{
				this.inGround = true;
			}
		}

		if (this.inGround)
		{
			int currentBlockId = this.field_70170_p.func_72798_a(this.xTile, this.yTile, this.zTile);

			// If the block still matches the stored id, the projectile is removed and the tick
			// ends. Otherwise it is freed with its motion cut to a random 0 to 20 percent.
			if (currentBlockId == this.inTile)
			{
				this.func_70106_y(); 
				return;
			}

			inGround = false;
			field_70159_w *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
			field_70181_x *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
			field_70179_y *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
			this.ticksInAir = 0;
		}
		else
		{
			this.ticksInAir++;
			// Removal only flags the entity, so the rest of this tick, including hit checks and
			// movement, still runs.
			if(this.ticksInAir > 25) { 
				this.func_70106_y(); 
			}
			Vec3 start = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			Vec3 end = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
			// Traces blocks from the current position to where this tick's motion would take it.
			// The start and end vectors are then rebuilt fresh, because the trace may alter the
			// vectors passed in.
			MovingObjectPosition hit = this.field_70170_p.func_72831_a(start, end, false, true);
			start = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			end = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

			if (hit != null)
			{
				// Shortens the segment to the block hit so entities behind the block are not
				// picked up.
				end = this.field_70170_p.func_82732_R().func_72345_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			}

			Entity hitEntity = null;
			// Searches every entity in the box swept by this tick's motion, grown by 1 on each
			// side. The segment test below then narrows these down.
			List candidates = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double closestDistance = 0.0D;

			for (int i = 0; i < candidates.size(); ++i)
			{
				Entity candidate = (Entity)candidates.get(i);

				// The shooter is skipped for the first 4 flight ticks so the projectile does not
				// hit the entity that just fired it.
				if (candidate.func_70067_L() && (candidate != this.shootingEntity || this.ticksInAir >= 5))
				{
					// Each candidate's box is grown by 0.3, so near misses still count.
					float border = 0.3F;
					AxisAlignedBB candidateBounds = candidate.field_70121_D.func_72314_b((double)border, (double)border, (double)border);
					MovingObjectPosition intercept = candidateBounds.func_72327_a(start, end);

					if (intercept != null)
					{
						double distance = start.func_72438_d(intercept.field_72307_f);

						// A distance of 0 means no hit has been chosen yet, so the first intercept
						// is always taken and later ones only if they are closer.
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
				// An entity hit replaces a block hit, even when the block would have been reached
				// first.
				hit = new MovingObjectPosition(hitEntity);
			}

			if (hit != null)
			{
				// onImpact removes the projectile on the server, but this tick still moves it and
				// spawns its trail.
				this.onImpact(hit);
			}

			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
			float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);

			this.field_70125_A = (float)(Math.atan2(this.field_70181_x, (double)horizontalSpeed) * 180.0D / Math.PI);

			// Shifts the previous pitch and yaw by 360 so each differs from the new angle by less
			// than 180. Example: previous yaw 170 and new yaw -170 differ by -340, so the previous
			// becomes -190 and the difference becomes 20.
			while (this.field_70125_A - this.field_70127_C < -180.0F)
			{
				this.field_70127_C -= 360.0F;
			}

			while (this.field_70125_A - this.field_70127_C >= 180.0F)
			{
				this.field_70127_C += 360.0F;
			}

			while (this.field_70177_z - this.field_70126_B < -180.0F)
			{
				this.field_70126_B -= 360.0F;
			}

			while (this.field_70177_z - this.field_70126_B >= 180.0F)
			{
				this.field_70126_B += 360.0F;
			}

			// Moves only 20 percent of the way toward the new angle each tick. Continuing the
			// example, yaw becomes -190 + 4 = -186.
			this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
			this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
			float particleShift = 0.25f;

			if (this.func_70090_H())
			{
				for (int i = 0; i < 4; ++i)
				{
					// Under water, 4 bubbles are placed a quarter step behind the projectile.
					this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * (double)particleShift, this.field_70163_u - this.field_70181_x * (double)particleShift, this.field_70161_v - this.field_70179_y * (double)particleShift, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				}
			}
			else
			{
				for (int i = 0; i < 2; ++i)
				{
					// In air, 2 portal particles are placed a quarter step behind, jittered by up
					// to 0.3 horizontally and lowered by 0.5.
					this.field_70170_p.func_72869_a("portal", this.field_70165_t - this.field_70159_w * (double)particleShift + this.field_70146_Z.nextDouble()*.6D - .3D, this.field_70163_u - this.field_70181_x * (double)particleShift -.5D, this.field_70161_v - this.field_70179_y * (double)particleShift +this.field_70146_Z.nextDouble()*.6D - .3D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				}
			}

			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// Lets blocks the projectile now overlaps react to it.
			this.func_70017_D();
		}
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		// Coordinates are stored as shorts, and the block id, data and lodged flag as bytes.
		tag.func_74777_a("xTile", (short)this.xTile);
		tag.func_74777_a("yTile", (short)this.yTile);
		tag.func_74777_a("zTile", (short)this.zTile);
		tag.func_74774_a("inTile", (byte)this.inTile);
		tag.func_74774_a("inData", (byte)this.inData);
		tag.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.xTile = tag.func_74765_d("xTile");
		this.yTile = tag.func_74765_d("yTile");
		this.zTile = tag.func_74765_d("zTile");
		// Masking with 255 reads the stored byte back as an unsigned value from 0 to 255.
		this.inTile = tag.func_74771_c("inTile") & 255;
		this.inData = tag.func_74771_c("inData") & 255;
		this.inGround = tag.func_74771_c("inGround") == 1;
	}

	protected void onImpact(MovingObjectPosition impact)
	{
		// Only the server applies damage, teleports and removal, so the client never acts on its
		// own hit results.
		if (!this.field_70170_p.field_72995_K)
		{
			if (impact.field_72308_g != null)
			{
				byte damage = 2;
				// Bugs are neither damaged nor teleported. For anything else, the teleport runs
				// only when the damage call reports that it took effect.
				if(!(impact.field_72308_g instanceof APVEntityBug) && impact.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, shootingEntity), (float)damage))
				{
					if (impact.field_72308_g instanceof EntityLivingBase) {
						// Up to 64 attempts to find a valid destination
						for (int attempt = 0; attempt < 64 && !teleportRandomly(impact.field_72308_g); attempt++) {
						}
					}
				}
			}

			// The projectile is removed on every server-side impact, whether or not the target
			// took damage.
			this.func_70106_y();
		}
	}

	protected boolean teleportRandomly(Entity target)
	{
		// Picks a point within 15 blocks on x and z and a whole-number y offset from -16 to 15.
		// Example: random values of 0.9 and 20 move x by +12 and y by +4.
		double x = target.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 30.0D;
		double y = target.field_70163_u + (this.field_70146_Z.nextInt(32) - 16);
		double z = target.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 30.0D;
		return this.teleportTo(x, y, z, target);
	}

	/**
	 * Players and other entities take separate branches. Both move the target to the point, lower
	 * it block by block until a solid block is underneath, and accept the spot only if it overlaps
	 * no collision boxes and no liquid.
	 */
	protected boolean teleportTo(double x, double y, double z, Entity target)
	{
		if (target instanceof EntityPlayer)
		{
			double oldX = target.field_70165_t;
			double oldY = target.field_70163_u;
			double oldZ = target.field_70161_v;
			target.field_70165_t = x;
			target.field_70163_u = y;
			target.field_70161_v = z;
			boolean success = false;
			int blockX = MathHelper.func_76128_c(target.field_70165_t);
			int blockY = MathHelper.func_76128_c(target.field_70163_u);
			int blockZ = MathHelper.func_76128_c(target.field_70161_v);

			// Nothing is tried if the block at the point does not exist in the world.
			if (target.field_70170_p.func_72899_e(blockX, blockY, blockZ))
			{
				boolean grounded = false;

				// Stops at y 1. If no solid block is found down to there, the spot is rejected.
				while (!grounded && blockY > 0)
				{
					int blockBelow = target.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

					if (blockBelow != 0 && Block.field_71973_m[blockBelow].field_72018_cp.func_76230_c())
					{
						grounded = true;
					}
					else
					{
						--target.field_70163_u;
						--blockY;
					}
				}

				if (grounded)
				{
					// Server players are moved so that the client follows the new position
					if (target instanceof EntityPlayerMP)
					{
						EntityPlayerMP player = (EntityPlayerMP)target;
						// Sends the move to a connected player in this world before the collision
						// check, so the client follows the new position.
						if (!player.field_71135_a.field_72576_c && player.field_70170_p == this.field_70170_p)
						{
							player.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
						}
					}

					if (target.field_70170_p.func_72945_a(target, target.field_70121_D).isEmpty() && !target.field_70170_p.func_72953_d(target.field_70121_D))
					{
						success = true;
					}
				}
			}

			if (success)
			{
				short particleCount = 128;
				// Spreads 128 portal particles evenly along the line from the old position to the
				// new one. Progress runs from 0 at i = 0 to 1 at i = 127, and each particle is
				// scattered across the target's width and height.
				for (int i = 0; i < particleCount; i++)
				{
					float spread = 0.2f;
					double progress = (double)i / (particleCount - 1.0D);
					float motionX = (this.field_70146_Z.nextFloat() - 0.5F) * spread;
					float motionY = (this.field_70146_Z.nextFloat() - 0.5F) * spread;
					float motionZ = (this.field_70146_Z.nextFloat() - 0.5F) * spread;
					double particleX = oldX + (target.field_70165_t - oldX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * target.field_70130_N * 2.0D;
					double particleY = oldY + (target.field_70163_u - oldY) * progress + this.field_70146_Z.nextDouble() * target.field_70131_O;
					double particleZ = oldZ + (target.field_70161_v - oldZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * target.field_70130_N * 2.0D;
					target.field_70170_p.func_72869_a("portal", particleX, particleY, particleZ, (double)motionX, (double)motionY, (double)motionZ);
				}

				// The portal sound plays both where the target left and where it arrived.
				target.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
				target.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
			}
			else {
				if (target instanceof EntityPlayerMP)
				{
					EntityPlayerMP player = (EntityPlayerMP)target;
					if (!player.field_71135_a.field_72576_c && player.field_70170_p == this.field_70170_p)
					{
						// On failure a connected player is sent back to the old position, undoing
						// the earlier update.
						player.func_70634_a(oldX, oldY, oldZ);
					}
				}
			}
			return success;
		}

		double oldX = target.field_70165_t;
		double oldY = target.field_70163_u;
		double oldZ = target.field_70161_v;
		target.field_70165_t = x;
		target.field_70163_u = y;
		target.field_70161_v = z;
		boolean success = false;
		int blockX = MathHelper.func_76128_c(target.field_70165_t);
		int blockY = MathHelper.func_76128_c(target.field_70163_u);
		int blockZ = MathHelper.func_76128_c(target.field_70161_v);
		int blockBelow;

		if (target.field_70170_p.func_72899_e(blockX, blockY, blockZ))
		{
			boolean grounded = false;

			while (!grounded && blockY > 0)
			{
				blockBelow = target.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

				if (blockBelow != 0 && Block.field_71973_m[blockBelow].field_72018_cp.func_76230_c())
				{
					grounded = true;
				}
				else
				{
					--target.field_70163_u;
					--blockY;
				}
			}

			if (grounded)
			{
				// Other entities go through the position setter, so their bounding box follows
				// before the collision check.
				target.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);

				if (target.field_70170_p.func_72945_a(target, target.field_70121_D).isEmpty() && !target.field_70170_p.func_72953_d(target.field_70121_D))
				{
					success = true;
				}
			}
		}

        if (success)
		{
			short particleCount = 128;
            for (int i = 0; i < particleCount; i++)
			{
				float spread = 0.2f;
                double progress = (double)i / (particleCount - 1.0D);
                float motionX = (this.field_70146_Z.nextFloat() - 0.5F) * spread;
                float motionY = (this.field_70146_Z.nextFloat() - 0.5F) * spread;
                float motionZ = (this.field_70146_Z.nextFloat() - 0.5F) * spread;
                double particleX = oldX + (target.field_70165_t - oldX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * target.field_70130_N * 2.0D;
				double particleY = oldY + (target.field_70163_u - oldY) * progress + this.field_70146_Z.nextDouble() * target.field_70131_O;
                double particleZ = oldZ + (target.field_70161_v - oldZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * target.field_70130_N * 2.0D;
				target.field_70170_p.func_72869_a("portal", particleX, particleY, particleZ, (double)motionX, (double)motionY, (double)motionZ);
			}

			target.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
			target.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
		}
		else {
           	// A failed spot puts the entity back at its old position, so repeated tries always
           	// start from the original place.
           	target.func_70107_b(oldX, oldY, oldZ);
		}
		return success;
	}

	@Override
	public boolean func_70067_L()
	{
		// Returning false keeps the projectile out of other entities' hit searches, including the
		// candidate loop above.
		return false;
	}

	/**
	 * Always returns false, so this method never reports that damage was taken.
	 */
	public boolean attackEntityFrom(DamageSource source, int amount)
	{
		return false;
	}
}
