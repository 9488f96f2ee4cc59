/*
 * An axe that can be repaired in an anvil with a silverID item of damage value 2, as well as with
 * whatever the parent class accepts.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

public class APVItemAxe extends ItemAxe
{

	public APVItemAxe(int par1, EnumToolMaterial par2EnumToolMaterial) 
	{
		super(par1, par2EnumToolMaterial);
	}
	
	/**
     * Return whether this item is repairable in an anvil.
     */
    @Override
    public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack) 
    {
    	return par2ItemStack.field_77993_c == mod_AlriMex.silverID && par2ItemStack.func_77960_j() == 2 ? true : super.func_82789_a(par1ItemStack, par2ItemStack);
    }

}
