// Stand-in for the host class net.minecraft.entity.passive.EntityAmbientCreature (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityAmbientCreature extends EntityLiving {
    public EntityAmbientCreature(World world) {
        super(world);
    }
}
