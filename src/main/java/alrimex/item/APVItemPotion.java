/*
 * A three-variant drinkable item whose stack's func_77960_j value picks the effect, the icon and
 * the name key. On use, the effect is applied only when the world's field_72995_K flag is false,
 * while the fizz sound and the consumption of one item run on both sides. After consumption, one
 * Item.field_77729_bt is either returned as the new held stack or given back through the
 * inventory. The three icon fields are filled by func_94581_a and then read by func_77617_a.
 */
package alrimex.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class APVItemPotion
  extends Item
{
  private Icon purifi;
  private Icon vision;
  private Icon bloody;
  
  public APVItemPotion(int par1)
  {
    super(par1);
    this.field_77777_bU = 16;
    func_77627_a(true);
  }
  
  /**
   * The constant 9 does not depend on the stack and is the same for every variant.
   */
  public int func_77626_a(ItemStack par1ItemStack)
  {
    return 9;
  }
  
  /**
   * The effects are applied at once in this method. A value other than 0, 1 or 2 matches no case,
   * so it applies nothing but still makes the sound and uses up an item.
   */
  public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    if (!par2World.field_72995_K) {
      switch (par1ItemStack.func_77960_j())
      {
      case 0: 
        par3EntityPlayer.func_70691_i(2.0F);
        par3EntityPlayer.func_70674_bp();
        break;
      case 1: 
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 600, 0));
        break;
      case 2: 
        // Variant 2 adds two effects, each at amplifier 0: the first lasts 200 ticks and the
        // second 600.
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
        par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 600, 0));
      }
    }
    // Each nextFloat is in [0,1), so their difference is in (-1,1). The pitch therefore ranges
    // over (1.2, 2.0); for example, draws of 0.9 and 0.4 give 1.6 + 0.5*0.4 = 1.8.
    par2World.func_72956_a(par3EntityPlayer, "random.fizz", 0.7F, 1.6F + (field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.4F);
    // Only when the player's field_75098_d capability is false is an item taken and a
    // field_77729_bt handed back.
    if (!par3EntityPlayer.field_71075_bZ.field_75098_d)
    {
      par1ItemStack.field_77994_a -= 1;
      // At a count of 1, the decrement leaves 0, and the held stack is replaced by the returned
      // field_77729_bt stack.
      if (par1ItemStack.field_77994_a <= 0) {
        return new ItemStack(Item.field_77729_bt);
      }
      // If func_70441_a cannot place the bottle stack, a fresh one is passed to func_71021_b
      // instead.
      if (!par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(Item.field_77729_bt))) {
        par3EntityPlayer.func_71021_b(new ItemStack(Item.field_77729_bt.field_77779_bT, 1, 0));
      }
    }
    return par1ItemStack;
  }
  
  public EnumAction func_77661_b(ItemStack par1ItemStack)
  {
    return EnumAction.drink;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.purifi = par1IconRegister.func_94245_a("apv:purification");
    this.vision = par1IconRegister.func_94245_a("apv:vision");
    this.bloody = par1IconRegister.func_94245_a("apv:bloodypower");
  }
  
  /**
   * Any value other than 0, 1 or 2 falls back to the vision icon. The name method below falls back
   * to "purifi", so a value of 5 shows the vision icon under the "purifi" key.
   */
  public Icon func_77617_a(int par1)
  {
    switch (par1)
    {
    case 0: 
      return this.purifi;
    case 1: 
      return this.vision;
    case 2: 
      return this.bloody;
    }
    return this.vision;
  }
  
  public String func_77667_c(ItemStack par1ItemStack)
  {
    switch (par1ItemStack.func_77960_j())
    {
    case 0: 
      return "purifi";
    case 1: 
      return "vision";
    case 2: 
      return "bloody";
    }
    return "purifi";
  }
  
  @SideOnly(Side.CLIENT)
  public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
  {
    par3List.add(new ItemStack(par1, 1, 0));
    par3List.add(new ItemStack(par1, 1, 1));
    par3List.add(new ItemStack(par1, 1, 2));
  }
}
