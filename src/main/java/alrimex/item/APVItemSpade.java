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
  
  public boolean func_82789_a(ItemStack stack1, ItemStack stack2)
  {
    return stack2.field_77993_c == mod_AlriMex.silverID && stack2.func_77960_j() == 2 ? true : super.func_82789_a(stack1, stack2);
  }
}
