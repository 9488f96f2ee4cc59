// Stand-in for the host class net.minecraft.world.IBlockAccess (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.material.Material;

public interface IBlockAccess {
    int func_72798_a(int x, int y, int z);

    int func_72805_g(int x, int y, int z);

    Material func_72803_f(int x, int y, int z);
}
