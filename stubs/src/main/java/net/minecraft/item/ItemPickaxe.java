// Stand-in for the host class net.minecraft.item.ItemPickaxe (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A pickaxe: digs stone and ores (rock) at its material's speed. */
public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(int id, EnumToolMaterial material) {
        super(id, 2.0F, material, new Block[0]);
    }

    public float func_77638_a(ItemStack stack, Block block) {
        if (block != null && block.field_72018_cp == Material.field_76246_e) {
            return this.field_77864_a;
        }
        return super.func_77638_a(stack, block);
    }
}
