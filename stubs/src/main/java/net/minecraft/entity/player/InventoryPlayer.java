// Stand-in for the host class net.minecraft.entity.player.InventoryPlayer (Minecraft 1.6.2 / Forge): only what the mod calls.
// Slots 0-35 are the main inventory (0-8 the hotbar), 36-39 the armour (0 boots .. 3 helmet).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
    }

    public ItemStack func_70440_f(int slot) {
        return this.field_70460_b[slot];
    }

    public boolean func_70450_e(int id) {
        return this.find(id) >= 0;
    }

    public boolean func_70435_d(int id) {
        int i = this.find(id);
        if (i < 0) {
            return false;
        }
        if (--this.field_70462_a[i].field_77994_a <= 0) {
            this.field_70462_a[i] = null;
        }
        return true;
    }

    private int find(int id) {
        for (int i = 0; i < this.field_70462_a.length; ++i) {
            if (this.field_70462_a[i] != null && this.field_70462_a[i].field_77993_c == id) {
                return i;
            }
        }
        return -1;
    }

    // Fills equal stacks first, then empty slots; true when all of it went in (the stack is then size 0).
    public boolean func_70441_a(ItemStack stack) {
        // Minecraft's version returns true once any part of the stack has gone in, and it puts a
        // damaged item whole into an empty slot. This stub returns true only when all of the stack
        // fits.
        if (stack == null || stack.field_77994_a <= 0) {
            return false;
        }
        int max = stack.func_77973_b() != null ? stack.func_77973_b().field_77777_bU : 64;
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
            ItemStack s = this.field_70462_a[i];
            // Stacks that carry any NBT tag never merge here, even when the tags are equal.
            // Minecraft merges stacks whose tags are equal.
            if (s != null && s.field_77993_c == stack.field_77993_c && s.func_77960_j() == stack.func_77960_j()
                    && s.field_77990_d == null && stack.field_77990_d == null && s.field_77994_a < max) {
                int move = Math.min(max - s.field_77994_a, stack.field_77994_a);
                s.field_77994_a += move;
                stack.field_77994_a -= move;
            }
        }
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
            if (this.field_70462_a[i] == null) {
                this.field_70462_a[i] = stack.func_77979_a(Math.min(max, stack.field_77994_a));
            }
        }
        return stack.field_77994_a == 0;
    }

    // Each armour piece takes a quarter of the damage (at least 1); a broken piece is removed.
    public void func_70449_g(float damage) {
        int amount = Math.max(1, (int) (damage / 4.0F));
        for (int i = 0; i < this.field_70460_b.length; ++i) {
            if (this.field_70460_b[i] != null && this.field_70460_b[i].func_77973_b() instanceof ItemArmor) {
                this.field_70460_b[i].func_77972_a(amount, this.field_70458_d);
                if (this.field_70460_b[i].field_77994_a == 0) {
                    this.field_70460_b[i] = null;
                }
            }
        }
    }

    public int func_70302_i_() {
        return 40;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < 36 ? this.field_70462_a[slot] : this.field_70460_b[slot - 36];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < 36) {
            this.field_70462_a[slot] = stack;
        } else {
            this.field_70460_b[slot - 36] = stack;
        }
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack s = this.func_70301_a(slot);
        if (s == null) {
            return null;
        }
        if (s.field_77994_a <= count) {
            this.func_70299_a(slot, null);
            return s;
        }
        return s.func_77979_a(count);
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = this.func_70301_a(slot);
        this.func_70299_a(slot, null);
        return s;
    }

    public String func_70303_b() {
        return "container.inventory";
    }

    public boolean func_94042_c() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    /**
     * Minecraft also requires the player to be within 8 blocks of the owner (a squared distance of
     * at most 64). This stub checks only that the owner is not dead.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return !this.field_70458_d.field_70128_L;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
