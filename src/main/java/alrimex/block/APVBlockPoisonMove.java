/*
 * Flowing poison. Its id sits just below the still form's, which turns into it on a neighbour
 * change. Each scheduled tick it falls into the cell below when it can (metadata 8 marks a falling
 * cell), otherwise it spreads to the four sides one level weaker, up to level 7, and then settles
 * into the still form (id + 1) with the same metadata. Damage, colour and icons come from the
 * still block.
 */
package alrimex.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class APVBlockPoisonMove extends APVBlockPoisonStill
{

	public APVBlockPoisonMove(int par1, Material par2Material){
		super(par1, par2Material);
	}

	@Override
	public void func_71861_g(World world, int x, int y, int z)
	{
		world.func_72836_a(x, y, z, this.field_71990_ca, this.func_71859_p_(world));
	}

	@Override
	public void func_71863_a(World world, int x, int y, int z, int blockId)
	{
		// A flowing cell always has a tick pending; only the still form reacts to neighbours.
	}

	@Override
	public void func_71847_b(World world, int x, int y, int z, Random rand)
	{
		int meta = world.func_72805_g(x, y, z);

		if (this.canFlowInto(world, x, y - 1, z))
		{
			this.flowInto(world, x, y - 1, z, 8);
		}
		else
		{
			// A falling cell spreads as a source would where it lands.
			int level = (meta >= 8 ? 0 : meta) + 1;
			if (level < 8)
			{
				this.flowSide(world, x - 1, y, z, level);
				this.flowSide(world, x + 1, y, z, level);
				this.flowSide(world, x, y, z - 1, level);
				this.flowSide(world, x, y, z + 1, level);
			}
		}
		world.func_72832_d(x, y, z, this.field_71990_ca + 1, meta, 2);
	}

	private void flowSide(World world, int x, int y, int z, int level)
	{
		if (this.canFlowInto(world, x, y, z))
		{
			this.flowInto(world, x, y, z, level);
		}
	}

	private boolean canFlowInto(World world, int x, int y, int z)
	{
		if (y < 0)
		{
			return false;
		}
		int id = world.func_72798_a(x, y, z);
		if (id == 0)
		{
			return true;
		}
		Material material = Block.field_71973_m[id].field_72018_cp;
		return material != Material.field_76244_g && material != Material.field_76256_h && !material.func_76230_c();
	}

	private void flowInto(World world, int x, int y, int z, int meta)
	{
		int id = world.func_72798_a(x, y, z);
		if (id > 0)
		{
			// Whatever the poison washes away drops as an item, as water does.
			Block.field_71973_m[id].func_71897_c(world, x, y, z, world.func_72805_g(x, y, z), 0);
		}
		world.func_72832_d(x, y, z, this.field_71990_ca, meta, 3);
	}
}
