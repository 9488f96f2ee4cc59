/*
 * The great tree of sapling damage 3 and 4: APVWorldGenBigTree's shape in vanilla log and leaves.
 * The leaves carry bit 4, the no-decay bit, because the crown reaches farther than four blocks
 * from the trunk.
 */
package alrimex.biome;

import net.minecraft.block.Block;

public class APVWorldGenBigTreeN extends APVWorldGenBigTree
{

	public APVWorldGenBigTreeN(boolean notify, int trunk){
		super(notify, trunk);
		this.wood = Block.field_71951_J.field_71990_ca;
		this.leaves = Block.field_71952_K.field_71990_ca;
		this.leavesMeta = 4;
	}
}
