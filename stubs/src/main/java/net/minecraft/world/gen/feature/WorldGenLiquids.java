// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenLiquids (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

/** Places a liquid source in a stone wall: stone above and below, three stone sides and one open side. */
public class WorldGenLiquids extends WorldGenerator {
    private final int liquidId;

    public WorldGenLiquids(int liquidId) {
        this.liquidId = liquidId;
    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        if (world.func_72798_a(x, y + 1, z) != 1 || world.func_72798_a(x, y - 1, z) != 1) {
            return false;
        }
        int here = world.func_72798_a(x, y, z);
        if (here != 0 && here != 1) {
            return false;
        }
        int stone = 0;
        int air = 0;
        int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int[] s : sides) {
            int id = world.func_72798_a(x + s[0], y, z + s[1]);
            if (id == 1) {
                stone++;
            } else if (id == 0) {
                air++;
            }
        }
        if (stone == 3 && air == 1) {
            world.func_72832_d(x, y, z, this.liquidId, 0, 2);
            world.func_72836_a(x, y, z, this.liquidId, 0);
        }
        return true;
    }
}
