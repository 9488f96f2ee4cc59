/*
 * A throwable item: each use plays a bow sound, uses up one item unless the player is in creative
 * mode, and on the server spawns an APVEntityAPVirus launched by the thrower.
 */
package alrimex.item;

import alrimex.entity.APVEntityAPVirus;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class APVItemAPVirus extends Item
{

    public APVItemAPVirus(int par1)
    {
        super(par1);
        this.field_77777_bU = 64;
    }

    @Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        if (!par3EntityPlayer.field_71075_bZ.field_75098_d)
        {
            --par1ItemStack.field_77994_a;
        }

        // Pitch is 1.4 divided by a random factor from 0.8 to 1.2, so it ranges from about 1.17 to
        // 1.75.
        par2World.func_72956_a(par3EntityPlayer, "random.bow", 1.5F, 1.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        // Only the server spawns the entity, so clients do not create copies of their own.
        if (!par2World.field_72995_K)
        {
        	par2World.func_72838_d(new APVEntityAPVirus(par2World, par3EntityPlayer));
        }

        return par1ItemStack;
    }
    
    /**
     * Passes an iconRegister to be used and receives the appropriate icon index.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister par1IconRegister)
    {
    	this.field_77791_bV = par1IconRegister.func_94245_a("apv:apvirus");
    }



}
