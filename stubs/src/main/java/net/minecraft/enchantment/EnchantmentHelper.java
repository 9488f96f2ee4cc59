// Stand-in for the host class net.minecraft.enchantment.EnchantmentHelper (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        NBTTagList list = stack.func_77986_q();
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = (NBTTagCompound) list.func_74743_b(i);
            if (tag.func_74765_d("id") == id) {
                return tag.func_74765_d("lvl");
            }
        }
        return 0;
    }

    public static int func_77511_a(int id, ItemStack[] stacks) {
        int max = 0;
        if (stacks != null) {
            for (ItemStack s : stacks) {
                max = Math.max(max, func_77506_a(id, s));
            }
        }
        return max;
    }

    /** Knockback level of the attacker's held item. */
    public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) {
        return func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm());
    }
}
