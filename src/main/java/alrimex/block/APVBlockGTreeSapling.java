/*
 * Multi-kind sapling whose metadata picks both its texture and the tree it grows into. On the
 * server, a random tick first runs the flower behaviour. Then, with light level 9 or more above
 * and a one-in-seven roll, it calls growTree. growTree asks TerrainGen.saplingGrowTree for
 * permission, picks a generator from the metadata, clears the spot and runs the generator. If
 * generation returns false, it puts the sapling back with its old metadata.
 */
package alrimex.block;

import alrimex.biome.APVWorldGenBigTree;
import alrimex.biome.APVWorldGenBigTreeN;
import alrimex.biome.APVWorldGenTrees;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.TerrainGen;

public class APVBlockGTreeSapling extends BlockFlower
{
   @SideOnly(Side.CLIENT)
	   private Icon Btree;
   @SideOnly(Side.CLIENT)
	   private Icon Ntree;

	public APVBlockGTreeSapling(int par1){
		super(par1);
		float f = 0.4F;
        // The bounds span 0.1 to 0.9 on x and z and 0 to 0.8 in height.
        this.func_71905_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
	}

    /**
     * Ticks the block if it's been scheduled
     */
    public void func_71847_b(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        if (!par1World.field_72995_K)
        {
            super.func_71847_b(par1World, par2, par3, par4, par5Random);

            if (par1World.func_72957_l(par2, par3 + 1, par4) >= 9 && par5Random.nextInt(7) == 0)
            {
                this.growTree(par1World, par2, par3, par4, par5Random);
            }
        }
    }

    @SideOnly(Side.CLIENT)

    /**
     * Gets the block texture from the side and meta passed.
     */
    @Override
    public Icon func_71858_a(int par1, int par2)
    {
        // Metadata 3 and 4 use Ntree and every other value uses Btree, which matches growTree's
        // split where 3 and 4 build APVWorldGenBigTreeN.
        return par2 != 3 && par2 != 4 ? this.Btree : this.Ntree;
    }

    /**
     * Grows the tree kind chosen by the sapling's metadata; the sapling is put back if the tree cannot be generated.
     */
    public void growTree(World par1World, int par2, int par3, int par4, Random par5Random)
    {
    	if (!TerrainGen.saplingGrowTree(par1World, par5Random, par2, par3, par4)) return;
        WorldGenerator object = null;
        int l = par1World.func_72805_g(par2, par3, par4);
        // Example: 2 gives APVWorldGenTrees, 3 gives APVWorldGenBigTreeN with 0, and 4 gives it
        // with 1. Values 0, 1 or anything else go to APVWorldGenBigTree together with the metadata
        // value itself.
        if (l == 2)
        	object = new APVWorldGenTrees(true);
        else
        if (l == 3)
        	object = new APVWorldGenBigTreeN(true, 0);
        else
        if (l == 4)
        	object = new APVWorldGenBigTreeN(true, 1);
        else
        	object = new APVWorldGenBigTree(true, l);

        // The sapling is removed before the generator runs, which is why a failed attempt must
        // restore it below.
        par1World.func_94575_c(par2, par3, par4, 0);

        if (!object.func_76484_a(par1World, par5Random, par2, par3, par4))
        {
            // Flag 4 sets the block back with the original metadata l, so the sapling keeps its
            // kind after a failed attempt.
            par1World.func_72832_d(par2, par3, par4, this.field_71990_ca, l, 4);
        }
    }

    /**
     * Determines the damage on the item the block drops. Used in cloth and wood.
     */
    @Override
    public int func_71899_b(int par1)
    {
        // Returning the metadata lets the dropped item keep the sapling kind.
        return par1;
    }

    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_71879_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
    {
        par3List.add(new ItemStack(par1, 1, 0));
        par3List.add(new ItemStack(par1, 1, 1));
        par3List.add(new ItemStack(par1, 1, 2));
        par3List.add(new ItemStack(par1, 1, 3));
        par3List.add(new ItemStack(par1, 1, 4));
    }

	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.Ntree = par1IconRegister.func_94245_a("apv:BSapling1");
		this.Btree = par1IconRegister.func_94245_a("apv:BSapling0");

	}

}
