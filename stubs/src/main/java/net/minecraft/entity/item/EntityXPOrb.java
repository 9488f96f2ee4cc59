// Stand-in for the host class net.minecraft.entity.item.EntityXPOrb (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    private static final int[] SPLITS = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
    private int xpValue;
    public int age;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70129_M = this.field_70131_O / 2.0F;
        this.func_70107_b(x, y, z);
        this.xpValue = value;
    }

    /** The largest orb size not above the given experience. */
    public static int func_70527_a(int xp) {
        for (int s : SPLITS) {
            if (xp >= s) {
                return s;
            }
        }
        return 1;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70181_x -= 0.03D;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.98D;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= 0.98D;
        if (++this.age >= 6000) {
            this.func_70106_y();
        }
    }
}
