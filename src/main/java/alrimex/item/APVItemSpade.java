/*
 * A spade that also accepts, as a repair material, a stack whose id is mod_AlriMex.silverID and
 * whose func_77960_j value is 2. Every other pairing is left to the repair check of ItemSpade.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;

public class APVItemSpade
  extends ItemSpade
{
  public APVItemSpade(int id, EnumToolMaterial material)
  {
    super(id, material);
  }
  
  public boolean func_82789_a(ItemStack toRepair, ItemStack material)
  {
    // Both the id and the value 2 must match; a silverID stack with any other value goes to the
    // superclass check.
    return material.field_77993_c == mod_AlriMex.silverID && material.func_77960_j() == 2 ? true : super.func_82789_a(toRepair, material);
  }
}
