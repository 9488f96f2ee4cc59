// Stand-in for the host class net.minecraft.util.FoodStats (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.item.ItemFood;

public class FoodStats {
    public int field_75127_a = 20;
    public float field_75125_b = 5.0F;
    public float field_75126_c;

    public int func_75116_a() {
        return this.field_75127_a;
    }

    public boolean func_75121_c() {
        return this.field_75127_a < 20;
    }

    public void func_75122_a(int food, float saturation) {
        this.field_75127_a = Math.min(food + this.field_75127_a, 20);
        this.field_75125_b = Math.min(this.field_75125_b + (float) food * saturation * 2.0F, (float) this.field_75127_a);
    }

    public void func_75111_a(ItemFood food) {
        this.func_75122_a(food.func_77847_f(), food.func_77846_g());
    }

    // Every 4 exhaustion costs one saturation point, or one food point when saturation is gone.
    public void func_75113_a(float exhaustion) {
        this.field_75126_c = Math.min(this.field_75126_c + exhaustion, 40.0F);
        while (this.field_75126_c >= 4.0F) {
            this.field_75126_c -= 4.0F;
            if (this.field_75125_b > 0.0F) {
                this.field_75125_b = Math.max(this.field_75125_b - 1.0F, 0.0F);
            } else {
                this.field_75127_a = Math.max(this.field_75127_a - 1, 0);
            }
        }
    }
}
