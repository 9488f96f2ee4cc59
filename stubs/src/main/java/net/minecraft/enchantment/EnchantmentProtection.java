// Stand-in for the host class net.minecraft.enchantment.EnchantmentProtection (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;

public class EnchantmentProtection extends Enchantment {
    public EnchantmentProtection(int id) {
        super(id);
    }

    /** Explosion knockback reduced by the entity's blast protection level (15% per level). */
    public static double func_92092_a(Entity entity, double knockback) {
        int level = EnchantmentHelper.func_77511_a(Enchantment.field_77327_f.field_77352_x, entity.func_70035_c());
        if (level > 0) {
            knockback -= Math.floor(knockback * (double) ((float) level * 0.15F));
        }
        return knockback;
    }
}
