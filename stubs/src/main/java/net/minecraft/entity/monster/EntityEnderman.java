// Stand-in for the host class net.minecraft.entity.monster.EntityEnderman (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
    public EntityEnderman(World world) {
        super(world);
    }
}
