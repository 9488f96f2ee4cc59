// Stand-in for the host class net.minecraft.entity.ai.EntityAIWander (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Now and then sends the navigator to a random spot nearby. */
public class EntityAIWander extends EntityAIBase {
    private final EntityCreature entity;
    private final double speed;

    public EntityAIWander(EntityCreature entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        return this.entity.field_70708_bq < 100 && this.entity.func_70681_au().nextInt(120) == 0;
    }

    public boolean func_75253_b() {
        return !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        java.util.Random r = this.entity.func_70681_au();
        this.entity.func_70661_as().func_75492_a(this.entity.field_70165_t + r.nextInt(21) - 10, this.entity.field_70163_u, this.entity.field_70161_v + r.nextInt(21) - 10, this.speed);
    }
}
