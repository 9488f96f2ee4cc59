// Stand-in for the host class net.minecraft.item.ItemSpade (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/** A shovel: digs soil, sand and gravel at its material's speed. */
public class ItemSpade extends ItemTool {
    public ItemSpade(int id, EnumToolMaterial material) {
        super(id, 1.0F, material, new Block[] {Block.field_71980_u, Block.field_71979_v, Block.field_71939_E, Block.field_71940_F,
                Block.field_72050_aA});
    }
}
