// Stand-in for the host class net.minecraft.entity.ai.EntityAIWatchClosest (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Now and then turns the head toward the closest entity of the class in range. */
public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class watchedClass;
    private final float range;
    private Entity closest;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class watchedClass, float range) {
        this.entity = entity;
        this.watchedClass = watchedClass;
        this.range = range;
        this.func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (this.entity.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        this.closest = null;
        double best = (double) (this.range * this.range);
        for (Object o : this.entity.field_70170_p.func_72872_a(this.watchedClass, this.entity.field_70121_D.func_72314_b(this.range, 3.0D, this.range))) {
            Entity e = (Entity) o;
            double d = this.entity.func_70068_e(e);
            if (e != this.entity && d <= best) {
                best = d;
                this.closest = e;
            }
        }
        return this.closest != null;
    }

    public boolean func_75253_b() {
        // Unlike the game, distance is not checked here, so the entity keeps watching a target
        // that has moved out of range until the timer runs out.
        return this.closest != null && this.closest.func_70089_S() && this.lookTime > 0;
    }

    public void func_75249_e() {
        this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.closest = null;
    }

    public void func_75246_d() {
        double dx = this.closest.field_70165_t - this.entity.field_70165_t;
        double dz = this.closest.field_70161_v - this.entity.field_70161_v;
        this.entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        --this.lookTime;
    }
}
