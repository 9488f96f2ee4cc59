package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class APVItemBlockTallGrass extends ItemBlock
{

	public APVItemBlockTallGrass(int par1) 
	{
		super(par1);
        this.func_77627_a(true);
        this.func_77656_e(0);
	}

	/**
	 * Converts the given ItemStack damage value into a metadata value to be placed in the world when this Item is
	 * placed as a Block (mostly used with ItemBlocks).
	 */
	public int func_77647_b(int par1)
	{
	    return par1;
	}

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack par1ItemStack)
	{
        return par1ItemStack.func_77960_j() == 0 ? "Tgrass0" : "Tgrass1";
    }
    
    @SideOnly(Side.CLIENT)
    public Icon func_77617_a(int par1)
    {
        return mod_AlriMex.Tgrass.func_71858_a(2, par1);
    }
}
