// Stand-in for the host class net.minecraft.item.ItemStack (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    public int field_77993_c;
    public int field_77994_a;
    public int field_77991_e;
    public NBTTagCompound field_77990_d;

    public ItemStack(Block block) {
        this(block.field_71990_ca, 1, 0);
    }

    public ItemStack(Block block, int size) {
        this(block.field_71990_ca, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(block.field_71990_ca, size, damage);
    }

    public ItemStack(Item item) {
        this(item.field_77779_bT, 1, 0);
    }

    public ItemStack(Item item, int size) {
        this(item.field_77779_bT, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this(item.field_77779_bT, size, damage);
    }

    public ItemStack(int id, int size, int damage) {
        this.field_77993_c = id;
        this.field_77994_a = size;
        this.field_77991_e = damage < 0 ? 0 : damage;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.func_74764_b("tag")) {
            stack.field_77990_d = tag.func_74775_l("tag");
        }
        return stack.field_77993_c > 0 ? stack : null;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) this.field_77993_c);
        tag.func_74774_a("Count", (byte) this.field_77994_a);
        tag.func_74777_a("Damage", (short) this.field_77991_e);
        if (this.field_77990_d != null) {
            tag.func_74782_a("tag", this.field_77990_d);
        }
        return tag;
    }

    public boolean func_77942_o() {
        return this.field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return this.field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    // Same id, size, damage and NBT (both null counts as the same).
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.field_77993_c == b.field_77993_c && a.field_77994_a == b.field_77994_a && a.field_77991_e == b.field_77991_e
                && (a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d));
    }

    public Item func_77973_b() {
        // An out-of-range id gives null here; Minecraft indexes its item list directly and throws
        // for such ids.
        return this.field_77993_c >= 0 && this.field_77993_c < Item.field_77698_e.length ? Item.field_77698_e[this.field_77993_c] : null;
    }

    public int func_77960_j() {
        return this.field_77991_e;
    }

    public ItemStack func_77979_a(int count) {
        ItemStack split = new ItemStack(this.field_77993_c, count, this.field_77991_e);
        if (this.field_77990_d != null) {
            split.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
        }
        this.field_77994_a -= count;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.field_77993_c, this.field_77994_a, this.field_77991_e);
        if (this.field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
        }
        return copy;
    }

    // Adds damage; past the item's max damage one item of the stack breaks (creative players take none).
    public void func_77972_a(int amount, EntityLivingBase entity) {
        Item item = this.func_77973_b();
        if (item == null || item.func_77612_l() <= 0) {
            return;
        }
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        // This stub ignores Unbreaking, which in Minecraft can cancel each point of damage, and it
        // leaves out the break animation and statistic.
        this.field_77991_e += amount;
        if (this.field_77991_e > item.func_77612_l()) {
            --this.field_77994_a;
            if (this.field_77994_a < 0) {
                this.field_77994_a = 0;
            }
            this.field_77991_e = 0;
        }
    }

    public String func_77977_a() {
        Item item = this.func_77973_b();
        return item != null ? item.func_77667_c(this) : "tile." + this.field_77993_c;
    }

    public boolean func_82837_s() {
        return this.field_77990_d != null && this.field_77990_d.func_74764_b("display")
                && this.field_77990_d.func_74775_l("display").func_74764_b("Name");
    }

    public String func_82833_r() {
        if (this.func_82837_s()) {
            return this.field_77990_d.func_74775_l("display").func_74779_i("Name");
        }
        // This stub returns the untranslated name, while Minecraft returns the item's translated
        // display name.
        return this.func_77977_a();
    }

    public NBTTagList func_77986_q() {
        return this.field_77990_d != null && this.field_77990_d.func_74764_b("ench") ? this.field_77990_d.func_74761_m("ench") : null;
    }

    public String toString() {
        return this.field_77994_a + "x" + this.func_77977_a() + "@" + this.field_77991_e;
    }
}
