// Stand-in for the host class net.minecraft.item.ItemAxe (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemAxe extends ItemTool {
    public ItemAxe(int id, EnumToolMaterial material) {
        super(id, 3.0F, material, new Block[] {Block.field_71988_x, Block.field_72093_an, Block.field_71951_J,
                Block.field_72077_au, Block.field_72061_ba, Block.field_72008_bf});
    }

    public float func_77638_a(ItemStack stack, Block block) {
        if (block != null && (block.field_72018_cp == Material.field_76245_d || block.field_72018_cp == Material.field_76254_j
                || block.field_72018_cp == Material.field_76255_k)) {
            return this.field_77864_a;
        }
        return super.func_77638_a(stack, block);
    }
}
