// Stand-in for the host class net.minecraft.block.BlockDispenser (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryDefaulted;

public class BlockDispenser {
    /** Item -> dispense behaviour; unknown items get the default behaviour (drop the item). */
    public static final RegistryDefaulted field_82527_a = new RegistryDefaulted(new BehaviorDefaultDispenseItem());

    public static EnumFacing func_100009_j_(int meta) {
        return EnumFacing.func_82600_a(meta & 7);
    }
}
