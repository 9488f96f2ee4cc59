// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenWaterlily (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Places lily pads on air cells above still water. */
public class WorldGenWaterlily extends WorldGenerator {
    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        for (int i = 0; i < 10; i++) {
            int px = x + rand.nextInt(8) - rand.nextInt(8);
            int py = y + rand.nextInt(4) - rand.nextInt(4);
            int pz = z + rand.nextInt(8) - rand.nextInt(8);
            if (world.func_72799_c(px, py, pz) && world.func_72798_a(px, py - 1, pz) == 9) {
                world.func_72832_d(px, py, pz, Block.field_71991_bz.field_71990_ca, 0, 2);
            }
        }
        return true;
    }
}
