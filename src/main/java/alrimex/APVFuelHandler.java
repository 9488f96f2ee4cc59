/*
 * Burn times for fuels: 100 for GTreeID items, 300 for BwoodID or MwoodID, and 0 for all others.
 */
package alrimex;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemStack;

public class APVFuelHandler implements IFuelHandler{
	public int getBurnTime(ItemStack fuel) 
	{
		int item=fuel.field_77993_c;
		return item==mod_AlriMex.GTreeID?100:
			(item==mod_AlriMex.BwoodID||item==mod_AlriMex.MwoodID?300:0);
	}

}
