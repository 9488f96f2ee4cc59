/*
 * A two-variant material item with a stack limit of 64. The stack's func_77960_j value picks
 * either the bug wing or the butterfly wing, for both the icon and the name key. The two textures
 * are registered by func_94581_a, then selected by func_77617_a and func_77667_c.
 */
package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class APVItemWing
  extends Item
{
  private Icon bug;
  private Icon butterfly;
  
  public APVItemWing(int par1)
  {
    super(par1);
    this.field_77777_bU = 64;
    func_77627_a(true);
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.bug = par1IconRegister.func_94245_a("apv:wing0");
    this.butterfly = par1IconRegister.func_94245_a("apv:wing1");
  }
  
  /**
   * Only 1 gives the butterfly icon. Any other value, such as 0 or 2, gives the bug icon, matching
   * the "wing0" fallback of the name method.
   */
  public Icon func_77617_a(int par1)
  {
    switch (par1)
    {
    case 0: 
      return this.bug;
    case 1: 
      return this.butterfly;
    }
    return this.bug;
  }
  
  public String func_77667_c(ItemStack par1ItemStack)
  {
    return par1ItemStack.func_77960_j() == 1 ? "wing1" : "wing0";
  }
  
  @SideOnly(Side.CLIENT)
  public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
  {
    // The loop bound of 2 matches the two variants the icon and name methods tell apart.
    for (int j = 0; j < 2; j++) {
      par3List.add(new ItemStack(par1, 1, j));
    }
  }
}
