// Stand-in for the host class net.minecraft.world.gen.feature.WorldGenFlowers (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Scatters a plant block on air cells around the position where the plant can stay. */
public class WorldGenFlowers extends WorldGenerator {
    private final int plantId;

    public WorldGenFlowers(int plantId) {
        this.plantId = plantId;
    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        Block plant = Block.field_71973_m[this.plantId];
        for (int i = 0; i < 64; i++) {
            int px = x + rand.nextInt(8) - rand.nextInt(8);
            int py = y + rand.nextInt(4) - rand.nextInt(4);
            int pz = z + rand.nextInt(8) - rand.nextInt(8);
            if (plant != null && world.func_72799_c(px, py, pz) && plant.func_71854_d(world, px, py, pz)) {
                world.func_72832_d(px, py, pz, this.plantId, 0, 2);
            }
        }
        return true;
    }
}
