// Stand-in for the host class net.minecraft.entity.item.EntityItem (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A dropped stack: falls, counts its pickup delay down, despawns after 6000 ticks. */
public class EntityItem extends Entity {
    private ItemStack stack;
    public int field_70293_c;
    public int age;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.field_70129_M = this.field_70131_O / 2.0F;
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (double) ((float) (Math.random() * 0.2D - 0.1D));
        this.field_70181_x = 0.2D;
        this.field_70179_y = (double) ((float) (Math.random() * 0.2D - 0.1D));
        this.stack = stack;
    }

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.field_70129_M = this.field_70131_O / 2.0F;
    }

    public ItemStack func_92059_d() {
        return this.stack;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70293_c > 0) {
            --this.field_70293_c;
        }
        this.field_70181_x -= 0.04D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        float friction = this.field_70122_E ? 0.588F : 0.98F;
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= friction;
        ++this.age;
        if (!this.field_70170_p.field_72995_K && (this.age >= 6000 || this.stack == null || this.stack.field_77994_a <= 0)) {
            this.func_70106_y();
        }
    }
}
