// Stand-in for the host class net.minecraft.enchantment.EnchantmentThorns (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EnchantmentThorns {
    /** Thorns armour is not rebuilt: nothing in the mod enchants armour, so a hit wearer never hurts back. */
    public static void func_92096_a(Entity attacker, EntityLivingBase wearer, Random rand) {
    }
}
