/*
 * A food item with a stack limit of 64 whose func_77626_a returns 1; after the superclass's eating
 * effect, it also calls func_70691_i(2.0F) on the eater.
 */
package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class APVItemHyourougan extends ItemFood
{
	public APVItemHyourougan(int par1, int par2, float par3)
    {
        super(par1, par2, par3, false);
        func_77625_d(64);
    }

    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 1;
    }

    protected void func_77849_c(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        super.func_77849_c(par1ItemStack, par2World, par3EntityPlayer);

          // The extra call only runs where the world's field_72995_K flag is false.
          if (!par2World.field_72995_K)
            par3EntityPlayer.func_70691_i(2.0F);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister ir)
    {
      this.field_77791_bV = ir.func_94245_a("apv:hyourou");
    }
}
