// Stand-in for the host class cpw.mods.fml.common.IFuelHandler (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
    int getBurnTime(ItemStack fuel);
}
