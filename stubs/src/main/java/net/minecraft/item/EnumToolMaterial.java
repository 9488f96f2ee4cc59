// Stand-in for the host class net.minecraft.item.EnumToolMaterial (Minecraft 1.6.2 / Forge): only what the mod calls.
// A plain class so that EnumHelper.addToolMaterial can make new values.
package net.minecraft.item;

public class EnumToolMaterial {
    private final String name;
    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float damageVsEntity;
    private final int enchantability;

    public EnumToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
        this.name = name;
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.damageVsEntity = damageVsEntity;
        this.enchantability = enchantability;
    }

    public int func_77997_a() {
        return this.maxUses;
    }

    public float func_77998_b() {
        return this.efficiency;
    }

    public float func_78000_c() {
        return this.damageVsEntity;
    }

    public int func_77995_e() {
        return this.enchantability;
    }

    // Item id that repairs tools of this material (none for added materials).
    public int func_82844_f() {
        return 0;
    }

    public String toString() {
        return this.name;
    }
}
