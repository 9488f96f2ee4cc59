// Stand-in for the host class net.minecraftforge.common.EnumHelper (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;

/**
 * Both methods here only construct a material, while Forge adds new constants to the enum.
 */
public class EnumHelper {
    public static EnumToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
            float damage, int enchantability) {
        return new EnumToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static EnumArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts,
            int enchantability) {
        return new EnumArmorMaterial(name, durability, reductionAmounts, enchantability);
    }
}
