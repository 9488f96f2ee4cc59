// Stand-in for the host class net.minecraft.enchantment.EnchantmentThorns (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class EnchantmentThorns extends Enchantment {
    public EnchantmentThorns(int id) {
        super(id);
    }

    /** The wearer's thorns armour may hurt the attacker. */
    public static void func_92096_a(Entity attacker, EntityLivingBase wearer, Random rand) {
        int level = EnchantmentHelper.func_77511_a(Enchantment.field_92091_k.field_77352_x, wearer.func_70035_c());
        if (level > 0 && rand.nextFloat() < 0.15F * (float) level) {
            float damage = level > 10 ? (float) (level - 10) : (float) (1 + rand.nextInt(4));
            attacker.func_70097_a(DamageSource.func_76358_a(wearer), damage);
        }
    }
}
