package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class APVItemBlockGTree extends ItemBlock
{

	public APVItemBlockGTree(int par1) 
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
     * Returns true if the stack should render with the enchantment glint.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack par1ItemStack)
    {
        return par1ItemStack.func_77960_j() < 2;
    }
	
    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack par1ItemStack)
    {
        String name;
    	
    	int i = par1ItemStack.func_77960_j();
        if (i == 1)
        {
        	name = "GTree0";
        }
        else if (i == 2)
        {
        	name = "GTree2";
        }
        else if (i == 3)
        {
        	name = "GTree3";
        }
        else if (i == 4)
        {
        	name = "GTree4";
        }
        else
        {
        	name = "GTree1";
        }

        return name;
    }
    

    public Icon func_77617_a(int par1)
    {
        return mod_AlriMex.GTree.func_71858_a(2, par1);
    }
}
