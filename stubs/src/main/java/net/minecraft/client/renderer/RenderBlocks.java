// Stand-in for the host class net.minecraft.client.renderer.RenderBlocks (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class RenderBlocks {
    public void func_83018_a(Block block) {
    }

    public void func_78600_a(Block block, int meta, float brightness) {
    }

    public void func_78588_a(Block block, World world, int x, int y, int z, int meta) {
    }
}
