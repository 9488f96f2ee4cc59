/*
 * Trap block that slowly stores a catch while it is surrounded by blocks with id 8 or 9, and pays
 * the catch out when used. The catch count lives in the metadata. Random ticks, which the
 * constructor turns on, raise the count while checkFish passes. Server-side activation spawns one
 * Item.field_77754_aU per stored count and then replaces the trap with id 8 or with air.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class APVBlockFishTrap extends Block
{

	public APVBlockFishTrap(int par1){
		super(par1,Material.field_76245_d);
		func_71907_b(true);
		this.blockFireSpreadSpeed[field_71990_ca] = 5;
		this.blockFlammability[field_71990_ca] = 20;
	}


	public boolean func_71926_d(){
		return false;
	}

	@Override
	public void func_71847_b(World world, int i, int j, int k, Random rand){
		super.func_71847_b(world, i, j, k, rand);
		if(this.checkFish(world, i, j, k)){
			int meta = world.func_72805_g(i, j, k);
			// Growth stops at 15 because metadata holds four bits; each tick passes with a
			// one-in-five chance.
			if(meta < 15){
				if(rand.nextInt(5) == 0){
					meta ++;
					world.func_72921_c(i, j, k, meta, 4);
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_71856_s_(){
		return 0;
	}

	@Override
	public boolean func_71886_c(){
		return false;
	}

	/**
	 * Counts neighbours with id 8 or 9, but only when the block above has one of those ids.
	 * Example: 9 above, 8 east and 9 below gives 2, which passes. Five matching sides with some
	 * other block on top give 0.
	 */
	public boolean checkFish(World world, int i, int j, int k){
		int point = 0;
		if(world.func_72798_a(i, j+1, k) == Block.field_71942_A.field_71990_ca || world.func_72798_a(i, j+1, k) == Block.field_71943_B.field_71990_ca){
			if(world.func_72798_a(i+1, j, k) == Block.field_71942_A.field_71990_ca || world.func_72798_a(i+1, j, k) == Block.field_71943_B.field_71990_ca)
				point ++;
			if(world.func_72798_a(i-1, j, k) == Block.field_71942_A.field_71990_ca || world.func_72798_a(i-1, j, k) == Block.field_71943_B.field_71990_ca)
				point ++;
			if(world.func_72798_a(i, j, k+1) == Block.field_71942_A.field_71990_ca || world.func_72798_a(i, j, k+1) == Block.field_71943_B.field_71990_ca)
				point ++;
			if(world.func_72798_a(i, j, k-1) == Block.field_71942_A.field_71990_ca || world.func_72798_a(i, j, k-1) == Block.field_71943_B.field_71990_ca)
				point ++;
			if(world.func_72798_a(i, j-1, k) == Block.field_71942_A.field_71990_ca || world.func_72798_a(i, j-1, k) == Block.field_71943_B.field_71990_ca)
				point ++;
		}

		return (point >= 2);
	}

	@Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer entityplayer, int par6, float par7, float par8, float par9)
    {
		if(!world.field_72995_K){
			// Using it while holding the trap's own item does nothing, though the call still
			// reports true.
			if(entityplayer.func_71045_bC() == null ||
			(entityplayer.func_71045_bC().field_77993_c != this.field_71990_ca)){
				for(int i=0;i<world.func_72805_g(x, y, z);i++){
					world.func_72838_d(new EntityItem(world, (double)x, (double)y, (double)z, new ItemStack(Item.field_77754_aU)));
				}
				// The check runs after the payout, so a trap still standing in the right
				// surroundings leaves block id 8 behind.
				if(this.checkFish(world, x, y, z)){
					world.func_94575_c(x, y, z, Block.field_71942_A.field_71990_ca);
				}else{
					world.func_94571_i(x, y, z);
				}
		        world.func_72926_e(2001, x, y, z, field_71990_ca);

			}
		}
		return true;
    }

    public int func_71925_a(Random par1Random){
        return 1;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:trap");
	}


}
