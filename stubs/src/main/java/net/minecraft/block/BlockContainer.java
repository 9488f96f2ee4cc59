// Stand-in for the host class net.minecraft.block.BlockContainer (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
    /**
     * Unlike Minecraft's, this constructor does not set the block's container flag.
     */
    protected BlockContainer(int id, Material material) {
        super(id, material);
    }

    public abstract TileEntity func_72274_a(World world);

    @Override
    public void func_71861_g(World world, int x, int y, int z) {
        super.func_71861_g(world, x, y, z);
        world.func_72837_a(x, y, z, this.func_72274_a(world));
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int id, int meta) {
        super.func_71852_a(world, x, y, z, id, meta);
        world.func_72932_q(x, y, z);
    }
}
