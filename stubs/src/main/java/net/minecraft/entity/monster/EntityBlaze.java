// Stand-in for the host class net.minecraft.entity.monster.EntityBlaze (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
    public EntityBlaze(World world) {
        super(world);
    }
}
