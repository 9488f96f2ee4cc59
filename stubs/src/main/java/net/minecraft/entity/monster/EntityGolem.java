// Stand-in for the host class net.minecraft.entity.monster.EntityGolem (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature {
    public EntityGolem(World world) {
        super(world);
    }

    protected void func_70069_a(float distance) {
    }

    protected boolean func_70692_ba() {
        return false;
    }
}
