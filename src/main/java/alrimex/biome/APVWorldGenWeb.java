/*
 * Tries twice to place one Block.field_71955_W block at a fixed x and z, ignoring the passed y.
 * The first try is at 60 to 90 on TgrassID, BleavesID or air, and the second at 60 to 70 on
 * TgrassID or air. A spot takes the block when a face neighbour is BwoodID, or also BleavesID on
 * the first try, or when at least two face neighbours already hold that block. Because of that
 * second rule, repeated calls can grow clusters next to earlier placements. It returns true if
 * either try placed a block.
 */
package alrimex.biome;

import alrimex.mod_AlriMex;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVWorldGenWeb extends WorldGenerator{
	
	/**
	 * This id is both what gets placed and what webCount counts among the six face neighbours.
	 */
	private int webBlockId = Block.field_71955_W.field_71990_ca;	//水

	public boolean func_76484_a(World wd, Random r, int x, int y, int z){

		// nextInt(31) puts this first try between 60 and 90, overwriting the y argument.
		y = 60 + r.nextInt(31);	//蜘蛛の巣の位置を決定する
		boolean ran = false;
		if (wd.func_72798_a(x, y, z) == mod_AlriMex.TgrassID || wd.func_72798_a(x, y, z) == mod_AlriMex.BleavesID || wd.func_72799_c(x, y, z)) {	//ここは草か葉か空気、要は巣の生成が可能な所
			int woodCount = 0;
			if (wd.func_72798_a(x - 1, y, z) == mod_AlriMex.BwoodID || wd.func_72798_a(x - 1, y, z) == mod_AlriMex.BleavesID) {++woodCount;}	//隣が木か葉だったら数える
			if (wd.func_72798_a(x + 1, y, z) == mod_AlriMex.BwoodID || wd.func_72798_a(x + 1, y, z) == mod_AlriMex.BleavesID) {++woodCount;}
			if (wd.func_72798_a(x, y, z - 1) == mod_AlriMex.BwoodID || wd.func_72798_a(x, y, z - 1) == mod_AlriMex.BleavesID) {++woodCount;}
			if (wd.func_72798_a(x, y, z + 1) == mod_AlriMex.BwoodID || wd.func_72798_a(x, y, z + 1) == mod_AlriMex.BleavesID) {++woodCount;}
			if (wd.func_72798_a(x, y + 1, z) == mod_AlriMex.BwoodID || wd.func_72798_a(x, y + 1, z) == mod_AlriMex.BleavesID) {++woodCount;}
			if (wd.func_72798_a(x, y - 1, z) == mod_AlriMex.BwoodID || wd.func_72798_a(x, y - 1, z) == mod_AlriMex.BleavesID) {++woodCount;}
			
			int webCount = 0;
			
			if (wd.func_72798_a(x - 1, y, z) == Block.field_71955_W.field_71990_ca) {++webCount;}	//隣が水だったら数える
			if (wd.func_72798_a(x + 1, y, z) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y, z - 1) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y, z + 1) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y + 1, z) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y - 1, z) == Block.field_71955_W.field_71990_ca) {++webCount;}
			
			// For example, air with no wood or leaves beside it passes with two neighbours of the
			// placed block, but not with just one.
			if (woodCount > 0 || webCount > 1) {	//木か葉が隣にあるか、水が二つ以上隣にある時に置く
				wd.func_94575_c(x, y, z, webBlockId);
				ran = true;
			}
		}
		// The second try keeps x and z but uses 60 to 70, and unlike the first it neither accepts
		// BleavesID as the target nor counts it as a neighbour.
		y = 60 + r.nextInt(11);
		if (wd.func_72798_a(x, y, z) == mod_AlriMex.TgrassID || wd.func_72799_c(x, y, z)) {

			int woodCount = 0;
			if (wd.func_72798_a(x - 1, y, z) == mod_AlriMex.BwoodID) {++woodCount;}
			if (wd.func_72798_a(x + 1, y, z) == mod_AlriMex.BwoodID) {++woodCount;}
			if (wd.func_72798_a(x, y, z - 1) == mod_AlriMex.BwoodID) {++woodCount;}
			if (wd.func_72798_a(x, y, z + 1) == mod_AlriMex.BwoodID) {++woodCount;}
			if (wd.func_72798_a(x, y + 1, z) == mod_AlriMex.BwoodID) {++woodCount;}
			if (wd.func_72798_a(x, y - 1, z) == mod_AlriMex.BwoodID) {++woodCount;}

			int webCount = 0;
			if (wd.func_72798_a(x - 1, y, z) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x + 1, y, z) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y, z - 1) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y, z + 1) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y + 1, z) == Block.field_71955_W.field_71990_ca) {++webCount;}
			if (wd.func_72798_a(x, y - 1, z) == Block.field_71955_W.field_71990_ca) {++webCount;}

			if (woodCount > 0 || webCount > 1)
			{
				wd.func_94575_c(x, y, z, webBlockId);
				ran = true;
			}
			if (ran) {
				return true;
			}
		}
		return ran;
	}
}
