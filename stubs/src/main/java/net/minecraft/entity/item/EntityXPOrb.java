// Stand-in for the host class net.minecraft.entity.item.EntityXPOrb (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** An experience orb; it stays where it was spawned. */
public class EntityXPOrb extends Entity {
    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        this.func_70107_b(x, y, z);
    }

    /** The experience the next orb takes from the given amount: one orb holds it all. */
    public static int func_70527_a(int xp) {
        return xp;
    }
}
