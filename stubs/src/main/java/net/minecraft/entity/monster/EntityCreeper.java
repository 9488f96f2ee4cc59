// Stand-in for the host class net.minecraft.entity.monster.EntityCreeper (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    public EntityCreeper(World world) {
        super(world);
    }
}
