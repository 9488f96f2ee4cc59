/*
 * A needle with base damage 1 that uses the arrow's flight. It is launched either at a target by
 * the aimed constructor or along a thrower's view by the thrower constructor. The pickup mode
 * depends on whether the shooter is a player, is saved beside the arrow's own fields, and decides
 * what touching a stuck needle does.
 */
package alrimex.entity;

import alrimex.entity.living.APVEntityBug;
import alrimex.mod_AlriMex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A thrown or shot needle: hurts and poisons what it hits, flies past bugs, and sticks in blocks
 * where a player may pick it up as the pn item.
 */
public class APVEntityPoisonNeedle extends APVEntityArrow
{
	/** 0 no, 1 yes, 2 only by a player in creative mode. */
	public int canBePickedUp = 0;

	public APVEntityPoisonNeedle(World world)
	{
		super(world);
		this.damage = 1.0D;
	}

	public APVEntityPoisonNeedle(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	public APVEntityPoisonNeedle(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
	{
		// The arrow's aimed constructor leaves the arrow's default of 2.0, so damage is set again
		// here.
		super(world, shooter, target, velocity, inaccuracy);
		this.damage = 1.0D;
		// Mob needles keep mode 0 and stay in the block until they time out.
		this.canBePickedUp = shooter instanceof EntityPlayer ? 1 : 0;
	}

	public APVEntityPoisonNeedle(World world, EntityLivingBase thrower, float velocity)
	{
		this(world);
		this.shootingEntity = thrower;
		this.canBePickedUp = thrower instanceof EntityPlayer ? 1 : 0;
		float yaw = thrower.field_70177_z / 180.0F * (float)Math.PI;
		float pitch = thrower.field_70125_A / 180.0F * (float)Math.PI;
		// Starts 0.1 below eye height and 0.16 off to the side, facing the thrower's way.
		this.func_70012_b(thrower.field_70165_t - (double)(MathHelper.func_76134_b(yaw) * 0.16F), thrower.field_70163_u + (double)thrower.func_70047_e() - 0.10000000149011612D, thrower.field_70161_v - (double)(MathHelper.func_76126_a(yaw) * 0.16F), thrower.field_70177_z, thrower.field_70125_A);
		this.field_70129_M = 0.0F;
		// Unit view vector: yaw 0 and pitch 0 give (0, 0, 1), and pitch 90 gives (0, -1, 0). Speed
		// is 1.5 times velocity, and inaccuracy is 1.
		this.func_70186_c((double)(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch)), (double)(-MathHelper.func_76126_a(pitch)), (double)(MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch)), velocity * 1.5F, 1.0F);
	}

	@Override
	protected boolean canHit(Entity entity)
	{
		return !(entity instanceof APVEntityBug) && super.canHit(entity);
	}

	@Override
	protected void onEntityHit(EntityLivingBase entity)
	{
		// Poison for 100 ticks, five seconds, at amplifier 0.
		entity.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
	}

	/**
	 * Called by a player entity when they collide with an entity
	 */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		// Runs on the server only, and only while the needle is stuck; a flying needle cannot be
		// collected.
		if (!this.field_70170_p.field_72995_K && this.inGround && this.canBePickedUp != 0)
		{
			boolean picked = this.canBePickedUp == 2 && player.field_71075_bZ.field_75098_d;

			// Mode 1 needs the item to fit. If the inventory takes none, the needle stays.
			if (this.canBePickedUp == 1 && player.field_71071_by.func_70441_a(new ItemStack(mod_AlriMex.pn, 1)))
			{
				picked = true;
			}

			if (picked)
			{
				this.field_70170_p.func_72956_a(this, "random.pop", 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
				this.func_70106_y();
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74774_a("pickup", (byte)this.canBePickedUp);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.canBePickedUp = tag.func_74771_c("pickup");
	}
}
