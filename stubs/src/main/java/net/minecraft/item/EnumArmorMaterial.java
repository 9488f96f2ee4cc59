// Stand-in for the host class net.minecraft.item.EnumArmorMaterial (Minecraft 1.6.2 / Forge): only what the mod calls.
// A plain class so that EnumHelper.addArmorMaterial can make new values.
package net.minecraft.item;

public class EnumArmorMaterial {
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private final String name;
    private final int durability;
    private final int[] reduction;
    private final int enchantability;

    public EnumArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
        this.name = name;
        this.durability = durability;
        this.reduction = reduction;
        this.enchantability = enchantability;
    }

    public int func_78046_a(int armorType) {
        return BASE_DURABILITY[armorType] * this.durability;
    }

    public int func_78044_b(int armorType) {
        return this.reduction[armorType];
    }

    // Item id that repairs armour of this material (none for added materials).
    public int func_82845_b() {
        return 0;
    }

    public String toString() {
        return this.name;
    }
}
