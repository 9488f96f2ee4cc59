// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenReed (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Plants sugar cane (2-4 high) on grass, dirt or sand next to water. */
public class WorldGenReed extends WorldGenerator {
    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        for (int i = 0; i < 20; i++) {
            int px = x + rand.nextInt(4) - rand.nextInt(4);
            int pz = z + rand.nextInt(4) - rand.nextInt(4);
            int below = world.func_72798_a(px, y - 1, pz);
            if (!world.func_72799_c(px, y, pz) || (below != 2 && below != 3 && below != 12)) {
                continue;
            }
            if (isWater(world, px - 1, y - 1, pz) || isWater(world, px + 1, y - 1, pz)
                    || isWater(world, px, y - 1, pz - 1) || isWater(world, px, y - 1, pz + 1)) {
                int h = 2 + rand.nextInt(rand.nextInt(3) + 1);
                // The game asks the reed at each height whether it can stay; this stub checks the
                // ground once and stops at non-air.
                for (int j = 0; j < h && world.func_72799_c(px, y + j, pz); j++) {
                    world.func_72832_d(px, y + j, pz, Block.field_72040_aX.field_71990_ca, 0, 2);
                }
            }
        }
        return true;
    }

    private static boolean isWater(World world, int x, int y, int z) {
        int id = world.func_72798_a(x, y, z);
        return id == 8 || id == 9;
    }
}
