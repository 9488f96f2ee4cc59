// Stand-in for the host class net.minecraft.enchantment.Enchantment (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77327_f = new EnchantmentProtection(3);
    public static final Enchantment field_77337_m = new Enchantment(19);

    public final int field_77352_x;

    protected Enchantment(int id) {
        this.field_77352_x = id;
    }
}
