// Stand-in for the host class net.minecraft.block.BlockFlower (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockFlower extends Block {
    protected BlockFlower(int id, Material material) {
        // Minecraft also puts flowers in the decorations creative tab here, while this stub leaves
        // the tab null.
        super(id, material);
        this.func_71907_b(true);
        this.func_71905_a(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
    }

    protected BlockFlower(int id) {
        this(id, Material.field_76254_j);
    }

    /** Which block id below lets the plant stay (grass, dirt, farmland). */
    protected boolean func_72263_d_(int id) {
        return id == 2 || id == 3 || id == 60;
    }

    @Override
    public boolean func_71930_b(World world, int x, int y, int z) {
        return super.func_71930_b(world, x, y, z) && this.func_72263_d_(world.func_72798_a(x, y - 1, z));
    }

    @Override
    public boolean func_71854_d(World world, int x, int y, int z) {
        // Ignores light, whereas Minecraft also needs light level 8 or open sky.
        return this.func_72263_d_(world.func_72798_a(x, y - 1, z));
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
        this.checkFlowerChange(world, x, y, z);
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random rand) {
        this.checkFlowerChange(world, x, y, z);
    }

    private void checkFlowerChange(World world, int x, int y, int z) {
        if (!this.func_71854_d(world, x, y, z)) {
            this.func_71897_c(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_72832_d(x, y, z, 0, 0, 2);
        }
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
        return 1;
    }
}
