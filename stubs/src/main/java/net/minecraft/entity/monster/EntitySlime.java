// Stand-in for the host class net.minecraft.entity.monster.EntitySlime (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
    public EntitySlime(World world) {
        super(world);
    }
}
