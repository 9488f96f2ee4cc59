/*
 * An item with two damage-value variants that, when used on a block, removes the matching blocks
 * in a box around the clicked position. Damage 0 targets Block.field_71962_X and TgrassID in a
 * 49×41×49 box. Damage 1 targets BleavesID and BwoodID in a 21×45×21 box that reaches mostly
 * upward, and skips columns in biome BF. canNeighborInfection first checks that the box holds at
 * least one match; only then does the use method take an item and clear every match. Its loops
 * repeat the same bounds and ids, so the two must be changed together. Icons, names and creative
 * entries follow the damage value.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class APVItemAPVirusB extends Item
{

/**
 * Icons for damage 0 and 1, filled in by the client-side icon registration.
 */
private Icon typeb;
private Icon typec;
	
	public APVItemAPVirusB(int par1)
	{
		super(par1);
		this.field_77777_bU = 64;
		// Marks the item as having subtypes, so the damage value selects a variant.
		this.func_77627_a(true);
	}
	
    /**
     * Tests one position against the block ids for the stack's variant; any damage other than 0 or
     * 1 matches nothing, so such stacks never trigger the clearing.
     */
    public boolean canBlockCatchInfection(IBlockAccess world, int i, int j, int k, ItemStack itemstack)
    {
    	if ((itemstack.func_77960_j() == 0))
    	{
    		return world.func_72798_a(i, j, k) == Block.field_71962_X.field_71990_ca
    				|| world.func_72798_a(i, j, k) == mod_AlriMex.TgrassID;
    	}
    	else if ((itemstack.func_77960_j() == 1))
    	{
            return world.func_72798_a(i, j, k) == mod_AlriMex.BleavesID
                    || world.func_72798_a(i, j, k) == mod_AlriMex.BwoodID;
    	}
    	else
    	{
    		return false;
    	}
    }
    

    
    /**
     * Returns on the first match; with no match it visits every position, 49*41*49 = 98,441 for
     * damage 0 or 21*45*21 = 19,845 for damage 1.
     */
    private boolean canNeighborInfection(World par1World, int x, int y, int z, ItemStack par7ItemStack)
    {
		if (par7ItemStack.func_77960_j() == 0)
		{
            for(int i1 = -24; i1 < 25; i1++)
            {
                for(int j1 = -20; j1 < 21; j1++)
                {
                    for(int k1 = -24; k1 < 25; k1++)
                    {
                		if (this.canBlockCatchInfection(par1World, x + i1, y + j1, z + k1, par7ItemStack))
                		{
                			return true;
                		}
                    }
                }
            }
		}
		else if (par7ItemStack.func_77960_j() == 1)
		{
            for(int i1 = -10; i1 < 11; i1++)
            {
                // The vertical range runs from 10 below to 34 above the clicked y.
                for(int j1 = -10; j1 < 35; j1++)
                {
                    for(int k1 = -10; k1 < 11; k1++)
                    {
        				// The biome depends only on x and z, so a column in BF is skipped at every
        				// height.
        				BiomeGenBase biome = par1World.func_72807_a(MathHelper.func_76128_c((double)(x + i1)), MathHelper.func_76128_c((double)(z + k1)));
        				if (biome != mod_AlriMex.BF)
        				{
                			if (this.canBlockCatchInfection(par1World, x + i1, y + j1, z + k1, par7ItemStack))
                			{
                				return true;
                			}
        				}
                    }
                }
            }
		}

        
        return false;
    }

    
    @Override
    public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        
        // The client only reports the use as handled; all world changes happen on the server.
        if (par3World.field_72995_K)
        {
            return true;
        }
        else if (!par2EntityPlayer.func_82247_a(par4, par5, par6, par7, par1ItemStack))
        {
            return false;
        }
        else
        {
            
            // With no match in range nothing is consumed or changed, yet the method still returns
            // true.
            if (this.canNeighborInfection(par3World, par4, par5, par6, par1ItemStack))
            {
                par3World.func_72908_a((double)par4 + 0.5D, (double)par5 + 0.5D, (double)par6 + 0.5D, "random.fizz", 1.0F, (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --par1ItemStack.field_77994_a;
                }

                // These bounds and ids must match canBlockCatchInfection and canNeighborInfection
                // for damage 0, or the check and the clearing would cover different blocks.
                if (par1ItemStack.func_77960_j() == 0)
                {
	                for(int i2 = -24; i2 < 25; i2++)
	                {
	                    for(int j2 = -20; j2 < 21; j2++)
	                    {
	                        for(int k2 = -24; k2 < 25; k2++)
	                        {
	                    		if (par3World.func_72798_a(par4 + i2, par5 + j2, par6 + k2) == Block.field_71962_X.field_71990_ca
	                    			|| par3World.func_72798_a(par4 + i2, par5 + j2, par6 + k2) == mod_AlriMex.TgrassID)
	                    		{
	                    			par3World.func_94571_i(par4 + i2, par5 + j2, par6 + k2);
	                    		}
	                        }
	                    }
	                }
                }
                else if (par1ItemStack.func_77960_j() == 1)
                {
    	            for(int i2 = -10; i2 < 11; i2++)
    	            {
    	                for(int j2 = -10; j2 < 35; j2++)
    	                {
    	                    for(int k2 = -10; k2 < 11; k2++)
    	                    {
			    	            BiomeGenBase biome = par3World.func_72807_a(MathHelper.func_76128_c((double)(par4 + i2)), MathHelper.func_76128_c((double)(par6 + k2)));
			    	            // Same BF exclusion as the check, so matching blocks in that biome
			    	            // are left in place.
			    	            if (biome != mod_AlriMex.BF)
			    	            {
	    	                		if ((par3World.func_72798_a(par4 + i2, par5 + j2, par6 + k2) == mod_AlriMex.BleavesID
	    	                                || par3World.func_72798_a(par4 + i2, par5 + j2, par6 + k2) == mod_AlriMex.BwoodID)) 
	    	        			{

	    	        				par3World.func_94571_i(par4 + i2, par5 + j2, par6 + k2);

	    	        			}
    	        			}

		    	            
    	                    }
    	                }
    	            }
                }
                
                return true;
            }
        }
        
        return true;
    }
    
    
    /**
     * Passes an iconRegister to be used and receives the appropriate icon index.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister par1IconRegister)
    {
    	this.typeb = par1IconRegister.func_94245_a("apv:apvirusb");
    	this.typec = par1IconRegister.func_94245_a("apv:apvirusc");
    }
    
    @Override
    public Icon func_77617_a(int par1)
    {
        // Any damage value other than 1 falls back to the damage 0 icon.
        switch (par1)
        {
            case 0:
                return this.typeb;
            case 1:
                return this.typec;
            default:
                return this.typeb;
        }
    }
    
    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    @Override
    public String func_77667_c(ItemStack par1ItemStack)
    {
        int i = par1ItemStack.func_77960_j();
        // Every damage other than 1, including unknown ones, gets the damage 0 name.
        return i == 1 ? "apvc": "apvb";
    }

    @SideOnly(Side.CLIENT)
    public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
    {
        // Adds one stack per variant, damage 0 and 1, to the creative list.
        for (int j = 0; j < 2; ++j)
        {
            par3List.add(new ItemStack(par1, 1, j));
        }
    }
	
}
