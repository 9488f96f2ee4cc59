/*
 * Grows a thorn column from the given y up to 79. At each air block it places PthornID, with a
 * one-bit metadata taken from the first side from 2 to 5 that mod_AlriMex.Pthorn accepts. At each
 * non-air block it moves x and z to within 3 of the start, and it always returns true.
 */
package alrimex.biome;

import alrimex.mod_AlriMex;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.Facing;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVWorldGenThorn extends WorldGenerator {

	@Override
	public boolean func_76484_a(World wd, Random r, int x, int y, int z) {
		int x1 = x;
		int z1 = z;
		for(;true;++y){
			if(y>=80) break;
			if (wd.func_72799_c(x, y, z)) {
				for (int i=2; i<=5; i++)
				if (mod_AlriMex.Pthorn.func_71850_a_(wd, x, y, z, i)) {
					wd.func_72832_d(x, y, z, mod_AlriMex.PthornID, 1 << Direction.field_71579_d[Facing.field_71588_a[i]], 2);
					break;
				}
			}
			else {
				x = x1 + r.nextInt(4) - r.nextInt(4);
				z = z1 + r.nextInt(4) - r.nextInt(4);
			}
		}
		return true;
	}
}
