package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class APVItemExFood extends ItemFood
{

	    private Icon field_77684_U;
	    private Icon grow;
	    private Icon poison;

	    public APVItemExFood(int par1, int par2, float par3, boolean par4)
	    {
	        super(par1, par2, par3, par4);
	        this.func_77627_a(true);
	    }

	    /**
	     * Called when the food is eaten; damage 0 grants a speed effect instead of the default behaviour.
	     */
	    @Override
	    protected void func_77849_c(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	    {
	    	int i = par1ItemStack.func_77960_j();
	    	
	    	if (i == 0)
	    	{
	            if (!par2World.field_72995_K)
	            {
		            par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 60 * 60, 0));  
	            }	
	    	}
	    	else
	    	{
	    		super.func_77849_c(par1ItemStack, par2World, par3EntityPlayer);
	    	}

	    }
	    
	    
	    /**
	     * Passes an iconRegister to be used and receives the appropriate icon index.
	     */
	    @SideOnly(Side.CLIENT)
	    public void func_94581_a(IconRegister par1IconRegister)
	    {
	        this.field_77684_U = par1IconRegister.func_94245_a("apv:sugerbread");
	        this.grow = par1IconRegister.func_94245_a("apv:growth");
	        this.poison = par1IconRegister.func_94245_a("apv:Pstorage");
	    }
	    
	    public Icon func_77617_a(int par1)
	    {
	        switch (par1)
	        {
	            case 0:
	                return this.field_77684_U;
	            case 1:
	                return this.grow;
	            case 2:
	                return this.poison;
	            default:
	                return this.grow;
	        }
	    }

	    
	    
	    /**
	     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
	     * different names based on their damage or NBT.
	     */
	    public String func_77667_c(ItemStack par1ItemStack)
	    {
	        return this.func_77658_a();
	    }

	    /**
	     * getSubItems is called when the contents of a creative inventory tab is to be filled in search should just
	     * iterate over all valid subitems and add them to the passed in List (par3List)
	     */
	    @SideOnly(Side.CLIENT)
	    public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
	    {
	            par3List.add(new ItemStack(par1, 1, 0));

	    }

	
}
