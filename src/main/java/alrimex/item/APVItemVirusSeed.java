/*
 * An edible item with a stack limit of 64. A right-click starts the eat action for 20 ticks, and
 * when eating finishes, func_77654_b consumes one item. On the server side, it then either grants
 * six effects or punishes the player, depending on func_75116_a() of the player's func_71024_bL()
 * stats.
 */
package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class APVItemVirusSeed
  extends Item
{
  public APVItemVirusSeed(int par1)
  {
    super(par1);
    this.field_77777_bU = 64;
  }
  
  public int func_77626_a(ItemStack par1ItemStack)
  {
    return 20;
  }
  
  /**
   * The item is not consumed here. Passing func_77626_a's 20 to func_71008_a defers the outcome to
   * func_77654_b once the use time has run.
   */
  public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    par3EntityPlayer.func_71008_a(par1ItemStack, func_77626_a(par1ItemStack));
    return par1ItemStack;
  }
  
  public EnumAction func_77661_b(ItemStack par1ItemStack)
  {
    return EnumAction.eat;
  }
  
  public ItemStack func_77654_b(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    // The decrement happens before the server check, so it runs on both sides.
    if (!par3EntityPlayer.field_71075_bZ.field_75098_d) {
      par1ItemStack.field_77994_a -= 1;
    }
    if (!par2World.field_72995_K) {
      // The threshold is inclusive: a level of exactly 10 gives the effects, while 9 or below
      // takes the else branch.
      if (par3EntityPlayer.func_71024_bL().func_75116_a() >= 10)
      {
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 600, 0));
        // All six effects last 600 ticks, with amplifiers 0, 1, 0, 1, 3 and 3 in the order listed.
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 600, 1));
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 600, 0));
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 600, 1));
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 600, 3));
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 600, 3));
      }
      else
      {
        // Adding the negated current value brings the level to zero; for example, 7 + (-7) = 0,
        // with a saturation change of 0.0F.
        par3EntityPlayer.func_71024_bL().func_75122_a(-par3EntityPlayer.func_71024_bL().func_75116_a(), 0.0F);
        // The 200.0F of damage is applied through DamageSource.field_76366_f right after the
        // reset.
        par3EntityPlayer.func_70097_a(DamageSource.field_76366_f, 200.0F);
      }
    }
    return par1ItemStack;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.field_77791_bV = par1IconRegister.func_94245_a("apv:virusseed");
  }
}
