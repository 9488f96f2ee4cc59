// Stand-in for the host class net.minecraft.world.biome.BiomeDecorator (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenReed;
import net.minecraft.world.gen.feature.WorldGenWaterlily;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeDecorator {
    public World field_76815_a;
    public Random field_76813_b;
    public int field_76814_c;
    public int field_76811_d;
    public BiomeGenBase biome;

    public WorldGenerator field_76809_f = new WorldGenMinable(Block.field_72041_aW.field_71990_ca, 4, 3);
    public WorldGenerator field_76823_i = new WorldGenMinable(Block.field_71979_v.field_71990_ca, 32);
    public WorldGenerator field_76820_j = new WorldGenMinable(Block.field_71940_F.field_71990_ca, 32);
    public WorldGenerator field_76821_k = new WorldGenMinable(Block.field_71950_I.field_71990_ca, 16);
    public WorldGenerator field_76818_l = new WorldGenMinable(Block.field_71949_H.field_71990_ca, 8);
    public WorldGenerator field_76819_m = new WorldGenMinable(Block.field_71941_G.field_71990_ca, 8);
    public WorldGenerator field_76816_n = new WorldGenMinable(Block.field_72047_aN.field_71990_ca, 7);
    public WorldGenerator field_76817_o = new WorldGenMinable(Block.field_72073_aw.field_71990_ca, 7);
    public WorldGenerator field_76831_p = new WorldGenMinable(Block.field_71947_N.field_71990_ca, 6);
    public WorldGenerator field_76828_s = new WorldGenFlowers(39);
    public WorldGenerator field_76827_t = new WorldGenFlowers(40);
    public WorldGenerator field_76825_v = new WorldGenReed();
    public WorldGenerator field_76834_x = new WorldGenWaterlily();

    public int field_76833_y;
    public int field_76832_z;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76798_D;
    public int field_76799_E;
    public int field_76806_I = 1;
    public boolean field_76808_K = true;

    public BiomeDecorator(BiomeGenBase biome) {
        this.biome = biome;
    }

    /**
     * Keeps the world and random set after the run and accepts a second call, where the game
     * throws while already decorating and clears both when done.
     */
    public void func_76796_a(World world, Random rand, int chunkX, int chunkZ) {
        this.field_76815_a = world;
        this.field_76813_b = rand;
        this.field_76814_c = chunkX;
        this.field_76811_d = chunkZ;
        this.func_76794_a();
    }

    protected void func_76794_a() {
        // Only the ores are placed; the game's decoration also adds sand, clay, trees, flowers,
        // grass, reeds and other surface features.
        this.func_76797_b();
    }

    protected void func_76797_b() {
        this.func_76795_a(20, this.field_76823_i, 0, 128);
        this.func_76795_a(10, this.field_76820_j, 0, 128);
        this.func_76795_a(20, this.field_76821_k, 0, 128);
        this.func_76795_a(20, this.field_76818_l, 0, 64);
        this.func_76795_a(2, this.field_76819_m, 0, 32);
        this.func_76795_a(8, this.field_76816_n, 0, 16);
        this.func_76795_a(1, this.field_76817_o, 0, 16);
        this.func_76793_b(1, this.field_76831_p, 16, 16);
    }

    /** Runs the generator count times at random x/z in the chunk and y in [minY, maxY). */
    protected void func_76795_a(int count, WorldGenerator gen, int minY, int maxY) {
        for (int i = 0; i < count; i++) {
            int x = this.field_76814_c + this.field_76813_b.nextInt(16);
            int y = this.field_76813_b.nextInt(maxY - minY) + minY;
            int z = this.field_76811_d + this.field_76813_b.nextInt(16);
            gen.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
        }
    }

    /** Like func_76795_a with y spread around a centre (triangular distribution). */
    protected void func_76793_b(int count, WorldGenerator gen, int center, int spread) {
        for (int i = 0; i < count; i++) {
            int x = this.field_76814_c + this.field_76813_b.nextInt(16);
            int y = this.field_76813_b.nextInt(spread) + this.field_76813_b.nextInt(spread) + (center - spread);
            int z = this.field_76811_d + this.field_76813_b.nextInt(16);
            gen.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
        }
    }
}
