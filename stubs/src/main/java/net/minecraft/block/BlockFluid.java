// Stand-in for the host class net.minecraft.block.BlockFluid (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockFluid extends Block {
    protected BlockFluid(int id, Material material) {
        super(id, material);
        this.func_71907_b(true);
    }

    /** Flow decay (metadata) when the block at the position is of this fluid's material, else -1. */
    protected int func_72198_f_(World world, int x, int y, int z) {
        return world.func_72803_f(x, y, z) == this.field_72018_cp ? world.func_72805_g(x, y, z) : -1;
    }

    @Override
    public int func_71859_p_(World world) {
        return this.field_72018_cp == Material.field_76256_h ? 30 : 5;
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean func_71926_d() {
        return false;
    }

    @Override
    public boolean func_71886_c() {
        return false;
    }

    @Override
    public int func_71857_b() {
        return 4;
    }

    @Override
    public int func_71925_a(Random rand) {
        return 0;
    }
}
