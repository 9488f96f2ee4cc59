/*
 * A container slot that accepts only a non-null stack whose item, looked up by id in
 * Item.field_77698_e, is mod_AlriMex.Queen, and returns a fixed 1 from func_75219_a.
 */
package alrimex;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class APVSlotQueenBee extends Slot {

	final APVContainerBee bee;

	public APVSlotQueenBee(APVContainerBee container,IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		bee = container;
	}

	public boolean func_75214_a(ItemStack itemstack) {
		return itemstack != null ? Item.field_77698_e[itemstack.field_77993_c] == mod_AlriMex.Queen : false;
	}

	public int func_75219_a() {
		return 1;
	}
}
