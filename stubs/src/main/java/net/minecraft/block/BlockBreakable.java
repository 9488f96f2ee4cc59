// Stand-in for the host class net.minecraft.block.BlockBreakable (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
    protected BlockBreakable(int id, String texture, Material material, boolean localFlag) {
        super(id, material);
        this.field_111026_f = texture;
    }

    @Override
    public boolean func_71926_d() {
        return false;
    }
}
