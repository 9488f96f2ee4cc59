/*
 * A three-variant item. The stack's func_77960_j value selects one of three icons and name keys.
 * Only variant 0 has a use action, and it works only while mod_AlriMex.LR is set. That action
 * plays a fizz at the player and sweeps a box of blocks around them, setting a block of
 * mod_AlriMex.UnknownID in each place that reads as 0 and then resetting it to 0.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class APVItemStorageVirus
  extends Item
{
  private Icon storage;
  private Icon grow;
  private Icon poison;
  
  public APVItemStorageVirus(int par1)
  {
    super(par1);
    this.field_77777_bU = 64;
    func_77627_a(true);
  }
  
  public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    // Variants 1 and 2, or variant 0 with LR unset, return the stack untouched and do nothing
    // else.
    if ((par1ItemStack.func_77960_j() == 0) && (mod_AlriMex.LR)) {
      par2World.func_72908_a(par3EntityPlayer.field_70165_t + 0.5D, par3EntityPlayer.field_70163_u + 0.5D, par3EntityPlayer.field_70161_v + 0.5D, "random.fizz", 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
      // The box spans 49 x 38 x 49 positions, x and z from -24 to 24 and y from -7 to 30. That is
      // 91,238 block reads per use, each with two block writes where the read is 0.
      for (int x = -24; x < 25; x++) {
        for (int y = -7; y < 31; y++) {
          for (int z = -24; z < 25; z++) {
            // briefly place the unknown block in each air block around the player, then clear it again
            if (par2World.func_72798_a((int)par3EntityPlayer.field_70165_t + x, (int)par3EntityPlayer.field_70163_u + y, (int)par3EntityPlayer.field_70161_v + z) == 0)
            {
              // The casts truncate toward zero, so a position of -3.7 becomes -3 and 3.7 becomes
              // 3. On negative coordinates, the box therefore sits one block toward zero compared
              // with flooring.
              par2World.func_72832_d((int)par3EntityPlayer.field_70165_t + x, (int)par3EntityPlayer.field_70163_u + y, (int)par3EntityPlayer.field_70161_v + z, mod_AlriMex.UnknownID, 0, 3);
              par2World.func_72832_d((int)par3EntityPlayer.field_70165_t + x, (int)par3EntityPlayer.field_70163_u + y, (int)par3EntityPlayer.field_70161_v + z, 0, 0, 3);
            }
          }
        }
      }
    }
    return par1ItemStack;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.storage = par1IconRegister.func_94245_a("apv:storage");
    this.grow = par1IconRegister.func_94245_a("apv:growth");
    this.poison = par1IconRegister.func_94245_a("apv:Pstorage");
  }
  
  /**
   * Values above 2 fall back to the grow icon while the name key falls back to "storage0", so a
   * value of 3 shows grow under "storage0".
   */
  public Icon func_77617_a(int par1)
  {
    switch (par1)
    {
    case 0: 
      return this.storage;
    case 1: 
      return this.grow;
    case 2: 
      return this.poison;
    }
    return this.grow;
  }
  
  public String func_77667_c(ItemStack par1ItemStack)
  {
    return par1ItemStack.func_77960_j() == 2 ? "storage2" : par1ItemStack
      .func_77960_j() == 1 ? "storage1" : "storage0";
  }
  
  @SideOnly(Side.CLIENT)
  public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
  {
    par3List.add(new ItemStack(par1, 1, 0));
    par3List.add(new ItemStack(par1, 1, 1));
    par3List.add(new ItemStack(par1, 1, 2));
  }
}
