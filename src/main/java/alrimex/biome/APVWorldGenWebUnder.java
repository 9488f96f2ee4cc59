/*
 * Generation step that places the block whose id is Block.field_71955_W at one random height from
 * 0 to 59 at the given x and z, but only when that cell sits in a suitable pocket. The filters run
 * in order and return false as soon as one fails. After that, two neighbour counts decide whether
 * the block is actually placed. Once the filters pass, the method returns true whether or not
 * anything was set.
 */
package alrimex.biome;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVWorldGenWebUnder extends WorldGenerator
{
    /**
     * Set once in the constructor and used only by the final placement.
     */
    private int webBlockId;

	public APVWorldGenWebUnder(){
		this.webBlockId = Block.field_71955_W.field_71990_ca;

	}

    public boolean func_76484_a(World par1World, Random par2Random, int par3, int par4, int par5)
    {
    	int j=0;
    	int stonepoint=0;
    	int airpoint=0;

		j = par2Random.nextInt(60);
		// Rejects the spot unless the block directly above or directly below has the field_71981_t
		// or field_71955_W id.
		if(
				par1World.func_72798_a(par3, j+1, par5) != Block.field_71981_t.field_71990_ca &&
				par1World.func_72798_a(par3, j+1, par5) != Block.field_71955_W.field_71990_ca &&
				par1World.func_72798_a(par3, j-1, par5) != Block.field_71981_t.field_71990_ca &&
				par1World.func_72798_a(par3, j-1, par5) != Block.field_71955_W.field_71990_ca){
			return false;
		}
		// Rejects the spot when both vertical neighbours are non-air and neither of them is
		// field_71955_W.
		if(
				par1World.func_72799_c(par3, j+1, par5) == false &&
				par1World.func_72798_a(par3, j+1, par5) != Block.field_71955_W.field_71990_ca &&
				par1World.func_72799_c(par3, j-1, par5) == false &&
				par1World.func_72798_a(par3, j-1, par5) != Block.field_71955_W.field_71990_ca
		){
			return false;
		}
		// The target cell itself must be id 0 or field_71981_t, so other blocks are never
		// overwritten.
		if(par1World.func_72798_a(par3, j, par5) != 0 && par1World.func_72798_a(par3, j, par5) != Block.field_71981_t.field_71990_ca){
             return false;
		}

		// stonepoint counts the four horizontal neighbours that have the field_71981_t or
		// field_71955_W id.
		if(par1World.func_72798_a(par3-1, j, par5) == Block.field_71981_t.field_71990_ca ||
		   par1World.func_72798_a(par3-1, j, par5) == Block.field_71955_W.field_71990_ca){
			stonepoint++;
		}
		if(par1World.func_72798_a(par3+1, j, par5) == Block.field_71981_t.field_71990_ca ||
		   par1World.func_72798_a(par3+1, j, par5) == Block.field_71955_W.field_71990_ca){
			stonepoint++;
		}
		if(par1World.func_72798_a(par3, j, par5-1) == Block.field_71981_t.field_71990_ca ||
		   par1World.func_72798_a(par3, j, par5-1) == Block.field_71955_W.field_71990_ca){
			stonepoint++;
		}
		if(par1World.func_72798_a(par3, j, par5+1) == Block.field_71981_t.field_71990_ca ||
		   par1World.func_72798_a(par3, j, par5+1) == Block.field_71955_W.field_71990_ca){
			stonepoint++;
		}

		// airpoint counts all six neighbours that are air or field_71955_W, so a field_71955_W
		// neighbour adds to both counts.
		if(par1World.func_72799_c(par3-1, j, par5) == true ||
		   par1World.func_72798_a(par3-1, j, par5) == Block.field_71955_W.field_71990_ca){
			airpoint++;
		}
		if(par1World.func_72799_c(par3+1, j, par5) == true ||
		   par1World.func_72798_a(par3+1, j, par5) == Block.field_71955_W.field_71990_ca){
			airpoint++;
		}
		if(par1World.func_72799_c(par3, j, par5-1) == true ||
		   par1World.func_72798_a(par3, j, par5-1) == Block.field_71955_W.field_71990_ca){
			airpoint++;
		}
		if(par1World.func_72799_c(par3, j, par5+1) == true ||
		   par1World.func_72798_a(par3, j, par5+1) == Block.field_71955_W.field_71990_ca){
			airpoint++;
		}
		if(par1World.func_72799_c(par3, j+1, par5) == true ||
		   par1World.func_72798_a(par3, j+1, par5) == Block.field_71955_W.field_71990_ca){
			airpoint++;
		}
		if(par1World.func_72799_c(par3, j-1, par5) == true ||
		   par1World.func_72798_a(par3, j-1, par5) == Block.field_71955_W.field_71990_ca){
			airpoint++;
		}

		// Example: field_71981_t to the west and east, with air to the north, south and above,
		// gives stonepoint 2 and airpoint 3, so the block is placed. With only one matching
		// side, stonepoint is 1 and nothing is placed.
		if(stonepoint>1 && airpoint>2)
			par1World.func_94575_c(par3, j, par5, webBlockId);

        return true;
    }
}
