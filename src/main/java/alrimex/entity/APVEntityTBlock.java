/*
 * Defines a thrown-block projectile built on the acid projectile. The block's id and metadata live
 * in synced data slots 18 and 19, so both sides agree on what to draw and which break effect to
 * play. The full constructor writes both slots, and saving and loading copy them to and from the
 * "Tile" and "Data" tags.
 */
package alrimex.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A block the Knight Bug tears out and throws. Its id and metadata are synced so the client can draw
 * it; it hurts what it hits and breaks on impact.
 */
public class APVEntityTBlock extends APVEntityAcid
{
	public APVEntityTBlock(World world)
	{
		super(world);
		// Sets a 0.98 box with a vertical offset of half its height, 0.49.
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.damage = 6.0D;
	}

	public APVEntityTBlock(World world, EntityLivingBase thrower, Entity target, int blockId, int meta)
	{
		super(world, thrower, thrower.field_70154_o);
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.damage = 6.0D;
		this.field_70180_af.func_75692_b(18, Integer.valueOf(blockId));
		this.field_70180_af.func_75692_b(19, Integer.valueOf(meta));
	}

	@Override
	protected void func_70088_a()
	{
		// Both slots start at 0 and are filled in only by the full constructor or by loading.
		this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
		this.field_70180_af.func_75682_a(19, Integer.valueOf(0));
	}

	public int getBlockId()
	{
		return this.field_70180_af.func_75679_c(18);
	}

	public int getBlockMeta()
	{
		return this.field_70180_af.func_75679_c(19);
	}

	public World getWorld()
	{
		return this.field_70170_p;
	}

	@Override
	protected float getGravity()
	{
		// A very low gravity, so the block falls only slowly along its path.
		return 0.004F;
	}

	@Override
	protected void playImpactEffect()
	{
		// The effect value packs the id into the low 12 bits and the metadata above them: id 1
		// with meta 2 gives 1 + (2 << 12) = 8193.
		this.field_70170_p.func_72926_e(2001, (int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u), (int)Math.floor(this.field_70161_v), this.getBlockId() + (this.getBlockMeta() << 12));
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("Tile", this.getBlockId());
		tag.func_74774_a("Data", (byte)this.getBlockMeta());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.field_70180_af.func_75692_b(18, Integer.valueOf(tag.func_74762_e("Tile")));
		// Masks the stored byte to its low four bits, so only metadata 0 to 15 is restored.
		this.field_70180_af.func_75692_b(19, Integer.valueOf(tag.func_74771_c("Data") & 15));
	}
}
