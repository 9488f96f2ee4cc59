package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class APVItemExoskeletonS extends Item
{

	private Icon iconB;
	private Icon iconS;
	private Icon iconP;
	
	public APVItemExoskeletonS(int id) 
	{
		super(id);
        this.field_77777_bU = 64;
        this.func_77627_a(true);
	}
	
    @Override
    public Icon func_77617_a(int par1)
    {
        switch (par1)
        {
            case 0:
                return this.iconS;
            case 1:
                return this.iconB;
            case 2:
                return this.iconP;
            default:
                return this.iconB;
        }
    }
	
    /**
     * Passes an iconRegister to be used and receives the appropriate icon index.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister par1IconRegister)
    {
    	this.iconS = par1IconRegister.func_94245_a("apv:exoskeletonS");
        this.iconB = par1IconRegister.func_94245_a("apv:exoskeletonB");
        this.iconP = par1IconRegister.func_94245_a("apv:exoskeletonP");
    }
	
    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack par1ItemStack)
    {
        return par1ItemStack.func_77960_j() == 2 ? "exoskeletonP" : (par1ItemStack.func_77960_j() == 1 ? "exoskeletonB" : "exoskeletonS");
    }

    @SideOnly(Side.CLIENT)
    public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
    {
        for (int j = 0; j < 3; ++j)
        {
            par3List.add(new ItemStack(par1, 1, j));
        }
    }
}
