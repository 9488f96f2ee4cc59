/*
 * A two-variant stackable crystal item that maps the stack's func_77960_j value to one of two
 * icons and one of two name keys. Both lists in the creative tab come from func_77633_a.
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

public class APVItemSmallCrystalsV
  extends Item
{
  private Icon iconM;
  private Icon iconS;
  
  public APVItemSmallCrystalsV(int par1)
  {
    super(par1);
    this.field_77777_bU = 64;
    func_77627_a(true);
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.iconM = par1IconRegister.func_94245_a("apv:crystalsM");
    this.iconS = par1IconRegister.func_94245_a("apv:crystalsS");
  }
  
  /**
   * Value 0 gives iconS, and every other value gives iconM. The name method maps only 1 to
   * "crystalM", so a value of 2 shows iconM under the "crystal" key.
   */
  public Icon func_77617_a(int par1)
  {
    switch (par1)
    {
    case 0: 
      return this.iconS;
    case 1: 
      return this.iconM;
    }
    return this.iconM;
  }
  
  public String func_77667_c(ItemStack par1ItemStack)
  {
    return par1ItemStack.func_77960_j() == 1 ? "crystalM" : "crystal";
  }
  
  @SideOnly(Side.CLIENT)
  public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
  {
    // Lists the values 0 and 1, the small and medium forms that func_77617_a tells apart.
    par3List.add(new ItemStack(par1, 1, 0));
    par3List.add(new ItemStack(par1, 1, 1));
  }
}
