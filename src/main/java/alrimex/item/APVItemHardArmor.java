/*
 * Defines an armor item that stores its material and the two int arguments, picks its icon by
 * matching the string from func_77658_a, and picks one of two armor texture sheets by item id.
 * func_82789_a returns true for a silver stack whose func_77960_j is 2 or for a stack matching the
 * material's func_82845_b id, and otherwise asks the superclass.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class APVItemHardArmor extends ItemArmor
{
	private final EnumArmorMaterial field_77878_bZ;
	 public final int field_77881_a;
	  public final int field_77879_b;
	  public final int field_77880_c;

	  public APVItemHardArmor(int i, EnumArmorMaterial armorMaterial, int j, int k)
	  {
	    super(i, armorMaterial, j, k);
	    this.field_77878_bZ = armorMaterial;
	    this.field_77881_a = k;
	    this.field_77880_c = j;
	    // field_77879_b and the func_77656_e argument are both looked up from the material using
	    // k, so one material gives different values for different k.
	    this.field_77879_b = armorMaterial.func_78044_b(k);
	    func_77656_e(armorMaterial.func_78046_a(k));
	    field_77777_bU = 1;
	  }

	  @SideOnly(Side.CLIENT)
	  public void func_94581_a(IconRegister ir)
	  {
	    // Only these four strings set an icon; any other value leaves field_77791_bV untouched.
	    if (func_77658_a().equals("item.Hhelm"))
	      this.field_77791_bV = ir.func_94245_a("apv:Hhelm");
	    else if (func_77658_a().equals("item.Harmor"))
	      this.field_77791_bV = ir.func_94245_a("apv:Harmor");
	    else if (func_77658_a().equals("item.Hleggings"))
	      this.field_77791_bV = ir.func_94245_a("apv:Hleg");
	    else if (func_77658_a().equals("item.Hboots"))
	      this.field_77791_bV = ir.func_94245_a("apv:Hboots");
	  }

	  public boolean func_77623_v()
	  {
	    return false;
	  }

	  public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer)
	  {
	    // The helm, armor and boots ids get the _1 sheet; every other id, including the leggings
	    // id, falls through to _2.
	    if ((stack.field_77993_c == mod_AlriMex.HhelmID) || (stack.field_77993_c == mod_AlriMex.HarmorID) || (stack.field_77993_c == mod_AlriMex.HbootsID))
	    {
	      return "apv:textures/armor/Harmor_1.png";
	    }

	    return "apv:textures/armor/Harmor_2.png";
	  }
	
	 @Override
	  public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack)
	  {
	    if (par2ItemStack.func_77960_j() == 2 && par2ItemStack.func_77973_b() == mod_AlriMex.silver)
	    {
	      return true;
	    }

	    return this.field_77878_bZ.func_82845_b() == par2ItemStack.field_77993_c ? true : super.func_82789_a(par1ItemStack, par2ItemStack);
	  }
}
