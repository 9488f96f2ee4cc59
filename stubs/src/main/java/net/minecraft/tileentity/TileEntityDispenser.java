// Stand-in for the host class net.minecraft.tileentity.TileEntityDispenser (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityDispenser extends TileEntity {
    public final ItemStack[] field_70363_a = new ItemStack[9];

    /** Puts the stack into the first empty slot and returns its index, or -1 when full. */
    public int func_70360_a(ItemStack stack) {
        for (int i = 0; i < this.field_70363_a.length; i++) {
            if (this.field_70363_a[i] == null || this.field_70363_a[i].field_77993_c == 0) {
                this.field_70363_a[i] = stack;
                return i;
            }
        }
        return -1;
    }
}
