/*
 * Scatters Dried Grass, both variants at random, over the ground around x and z. The decorator
 * passes a random height, so each try looks the ground up in its own column instead, going down
 * through leaves and air, and plants only where the grass can stay.
 */
package alrimex.biome;

import alrimex.mod_AlriMex;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVWorldGenTallGrass extends WorldGenerator
{

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		boolean placed = false;
		for (int i = 0; i < 64; ++i)
		{
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			int py = world.func_72976_f(px, pz);
			while (py > 0 && (world.func_72799_c(px, py - 1, pz) || world.func_72803_f(px, py - 1, pz) == Material.field_76257_i))
			{
				--py;
			}
			if (world.func_72799_c(px, py, pz) && mod_AlriMex.Tgrass.func_71854_d(world, px, py, pz))
			{
				world.func_72832_d(px, py, pz, mod_AlriMex.TgrassID, rand.nextInt(2), 2);
				placed = true;
			}
		}
		return placed;
	}
}
