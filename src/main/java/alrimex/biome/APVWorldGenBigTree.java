/*
 * Great bug tree: a trunk of Bug Wood, 1x1 or, with trunk 1, 2x2, under a round crown of Bug
 * Leaves centred on the trunk's highest cell. Before building it checks that grass or dirt lies
 * under the whole trunk and that every trunk and crown cell is air, leaves or replaceable, so it
 * returns true only when the tree was built. APVWorldGenBigTreeN and APVWorldGenTrees change the
 * blocks and the sizes.
 */
package alrimex.biome;

import alrimex.mod_AlriMex;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVWorldGenBigTree extends WorldGenerator
{
	private final boolean notify;
	private final int trunk;

	protected int wood = mod_AlriMex.BwoodID;
	protected int leaves = mod_AlriMex.BleavesID;
	protected int leavesMeta = 0;
	/** The trunk is height + rand.nextInt(heightRand) high; the crown is radius wide (one more when thick) and one less high. */
	protected int height = 10;
	protected int heightRand = 6;
	protected int radius = 4;

	public APVWorldGenBigTree(boolean notify, int trunk){
		this.notify = notify;
		this.trunk = trunk;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		int size = this.trunk == 1 ? 2 : 1;
		int top = y + this.height + rand.nextInt(this.heightRand) - 1;
		int r = this.radius + size - 1;
		int ry = r - 1;
		double cx = x + (size - 1) / 2.0D;
		double cz = z + (size - 1) / 2.0D;

		if (y < 1 || top + ry > 255)
		{
			return false;
		}
		for (int i = x; i < x + size; ++i)
		{
			for (int k = z; k < z + size; ++k)
			{
				int soil = world.func_72798_a(i, y - 1, k);
				if (soil != Block.field_71980_u.field_71990_ca && soil != Block.field_71979_v.field_71990_ca)
				{
					return false;
				}
				for (int j = y; j <= top; ++j)
				{
					if (!this.isRoom(world, i, j, k))
					{
						return false;
					}
				}
			}
		}
		for (int i = x - r; i < x + size + r; ++i)
		{
			for (int j = top - ry; j <= top + ry; ++j)
			{
				for (int k = z - r; k < z + size + r; ++k)
				{
					if (crown(i - cx, j - top, k - cz, r, ry) <= 1.0D && !this.isRoom(world, i, j, k))
					{
						return false;
					}
				}
			}
		}

		for (int i = x - r; i < x + size + r; ++i)
		{
			for (int j = top - ry; j <= top + ry; ++j)
			{
				for (int k = z - r; k < z + size + r; ++k)
				{
					double d = crown(i - cx, j - top, k - cz, r, ry);
					// The outer shell is left a little ragged.
					if (d <= 1.0D && (d < 0.8D || rand.nextInt(3) != 0) && this.isRoom(world, i, j, k))
					{
						world.func_72832_d(i, j, k, this.leaves, this.leavesMeta, this.notify ? 3 : 2);
					}
				}
			}
		}
		for (int i = x; i < x + size; ++i)
		{
			for (int k = z; k < z + size; ++k)
			{
				for (int j = y; j <= top; ++j)
				{
					world.func_72832_d(i, j, k, this.wood, 0, this.notify ? 3 : 2);
				}
				world.func_72832_d(i, y - 1, k, Block.field_71979_v.field_71990_ca, 0, this.notify ? 3 : 2);
			}
		}
		return true;
	}

	/** Squared distance from the crown's centre, scaled so that the crown's surface is 1. */
	private static double crown(double dx, double dy, double dz, int r, int ry)
	{
		dx /= r + 0.5D;
		dy /= ry + 0.5D;
		dz /= r + 0.5D;
		return dx * dx + dy * dy + dz * dz;
	}

	private boolean isRoom(World world, int x, int y, int z)
	{
		int id = world.func_72798_a(x, y, z);
		if (id == 0)
		{
			return true;
		}
		Material material = Block.field_71973_m[id].field_72018_cp;
		return material == Material.field_76257_i || material.func_76222_j();
	}
}
