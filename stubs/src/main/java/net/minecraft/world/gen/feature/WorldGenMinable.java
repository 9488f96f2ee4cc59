// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenMinable (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

/** A vein: replaces up to count blocks of the target id (stone by default) in a random walk from the position. */
public class WorldGenMinable extends WorldGenerator {
    private final int oreId;
    private final int count;
    private final int targetId;

    public WorldGenMinable(int oreId, int count) {
        this(oreId, count, 1);
    }

    public WorldGenMinable(int oreId, int count, int targetId) {
        this.oreId = oreId;
        this.count = count;
        this.targetId = targetId;
    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        for (int i = 0; i < this.count; i++) {
            if (world.func_72798_a(x, y, z) == this.targetId) {
                world.func_72832_d(x, y, z, this.oreId, 0, 2);
            }
            switch (rand.nextInt(6)) {
                case 0: x++; break;
                case 1: x--; break;
                case 2: y++; break;
                case 3: y--; break;
                case 4: z++; break;
                default: z--; break;
            }
        }
        return true;
    }
}
