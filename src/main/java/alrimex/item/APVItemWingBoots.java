/*
 * Armor that sets a stack limit of 1 and a maximum wear derived from the material. The armor
 * texture is chosen by the stack's item id, so one class can serve the mod_AlriMex.WBID item and
 * other ids with a second texture. It also extends repair to two extra material ids on top of the
 * ItemArmor rules.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class APVItemWingBoots
  extends ItemArmor
{
  public final int field_77881_a;
  public final int field_77879_b;
  public final int field_77880_c;
  private final EnumArmorMaterial field_77878_bZ;
  
  /**
   * Besides passing its arguments to ItemArmor, the constructor keeps its own copies of the
   * material and slot values. It stores par4 and par3, derives field_77879_b from
   * func_78044_b(par4), and uses func_78046_a(par4) as the wear limit.
   */
  public APVItemWingBoots(int par1, EnumArmorMaterial par2EnumArmorMaterial, int par3, int par4)
  {
    super(par1, par2EnumArmorMaterial, par3, par4);
    this.field_77878_bZ = par2EnumArmorMaterial;
    this.field_77881_a = par4;
    this.field_77880_c = par3;
    this.field_77879_b = par2EnumArmorMaterial.func_78044_b(par4);
    func_77656_e(par2EnumArmorMaterial.func_78046_a(par4));
    this.field_77777_bU = 1;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IconRegister par1IconRegister)
  {
    this.field_77791_bV = par1IconRegister.func_94245_a("apv:wingboots");
  }
  
  public boolean func_77623_v()
  {
    return false;
  }
  
  /**
   * The check uses only the item id; the slot, layer and entity arguments do not affect which
   * texture path is returned.
   */
  public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer)
  {
    if (stack.field_77993_c == mod_AlriMex.WBID) {
      return "apv:textures/armor/wing_1.png";
    }
    return "apv:textures/armor/wing_2.png";
  }
  
  public boolean func_82789_a(ItemStack toRepair, ItemStack material)
  {
    // A stack whose id equals mod_AlriMex.wingID or the id of Item.field_77676_L always counts as
    // a valid repair material. Any other material falls through to ItemArmor's own check.
    return material.field_77993_c == mod_AlriMex.wingID ? true : material.field_77993_c == Item.field_77676_L.field_77779_bT ? true : super.func_82789_a(toRepair, material);
  }
}
