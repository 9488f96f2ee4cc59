// Stand-in for the host class net.minecraft.block.BlockDirectional (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockDirectional extends Block {
    protected BlockDirectional(int id, Material material) {
        super(id, material);
    }
}
