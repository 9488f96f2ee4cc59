// Stand-in for the host class net.minecraft.block.BlockCrops (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import java.util.Random;

/** Crop blocks (wheat, carrots, potatoes, nether wart): drop the produce when mature, else the seed. */
public class BlockCrops extends BlockFlower {
    private final int seedId;
    private final int produceId;
    private final int matureMeta;

    public BlockCrops(int id, int seedId, int produceId, int matureMeta) {
        super(id);
        this.seedId = seedId;
        this.produceId = produceId;
        this.matureMeta = matureMeta;
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune) {
        return meta >= this.matureMeta ? this.produceId : this.seedId;
    }

    @Override
    public int func_71925_a(Random rand) {
        return 1;
    }

    @Override
    public void func_71914_a(net.minecraft.world.World world, int x, int y, int z, int meta, float chance, int fortune) {
        super.func_71914_a(world, x, y, z, meta, chance, fortune);
        if (meta >= this.matureMeta && this.seedId != this.produceId) {
            super.func_71914_a(world, x, y, z, 0, chance, fortune);
        }
    }

    @Override
    protected boolean func_72263_d_(int id) {
        return id == 60 || id == 88;
    }
}
