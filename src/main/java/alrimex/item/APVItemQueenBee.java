/*
 * A plain item that holds a single icon and a field_77777_bU of 1, and reuses the "apv:virusseed"
 * texture that APVItemVirusSeed also registers.
 */
package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;

public class APVItemQueenBee
  extends Item
{
  public APVItemQueenBee(int par1)
  {
    super(par1);
    this.field_77777_bU = 1;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.field_77791_bV = par1IconRegister.func_94245_a("apv:virusseed");
  }
}
