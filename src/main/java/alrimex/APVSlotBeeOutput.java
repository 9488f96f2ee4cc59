package alrimex;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

class APVSlotBeeOutput extends Slot{
    final APVContainerBee bee;
    
	public APVSlotBeeOutput(APVContainerBee container,
			IInventory inventory, int par3, int par4,
			int par5) {
		super(inventory, par3, par4, par5);
		bee=container;
	}

    /**
     * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
     */
    public boolean func_75214_a(ItemStack par1ItemStack)
    {
        return false;
    }

    /**
     * Returns the maximum stack size for a given slot (usually the same as getInventoryStackLimit(), but 1 in the case
     * of armor slots)
     */
    public int func_75219_a()
    {
        return 1;
    }
}
