// Stand-in for the host class net.minecraft.entity.passive.EntityVillager (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature {
    public EntityVillager(World world) {
        super(world);
    }
}
