// Stand-in for the host class net.minecraft.item.ItemBlock (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    private final int blockID;

    public ItemBlock(int id) {
        super(id);
        this.blockID = id + 256;
    }

    // A block's item sits on the block's tab and lists the block's variants.
    public CreativeTabs func_77640_w() {
        return Block.field_71973_m[this.blockID].creativeTab;
    }

    public void func_77633_a(int id, CreativeTabs tab, List list) {
        Block.field_71973_m[this.blockID].func_71879_a(id, tab, list);
    }

    // Places the block next to the clicked face if the block may stand on that side, with the metadata it picks.
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ) {
        if (stack.field_77994_a == 0) {
            return false;
        }
        if (side == 0) {
            --y;
        } else if (side == 1) {
            ++y;
        } else if (side == 2) {
            --z;
        } else if (side == 3) {
            ++z;
        } else if (side == 4) {
            --x;
        } else if (side == 5) {
            ++x;
        }
        Block block = Block.field_71973_m[this.blockID];
        if (y < 0 || y > 255 || world.func_72798_a(x, y, z) != 0 || !player.func_82247_a(x, y, z, side, stack)
                || !block.func_71850_a_(world, x, y, z, side)) {
            return false;
        }
        // The block picks its metadata from the side it is placed against (onBlockPlaced).
        int meta = block.func_85104_a(world, x, y, z, side, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()));
        world.func_72832_d(x, y, z, this.blockID, meta, 3);
        if (world.func_72798_a(x, y, z) == this.blockID) {
            Block.field_71973_m[this.blockID].func_71860_a(world, x, y, z, player, stack);
        }
        --stack.field_77994_a;
        return true;
    }

    public String func_77667_c(ItemStack stack) {
        return Block.field_71973_m[this.blockID].func_71917_a();
    }

    public String func_77658_a() {
        return Block.field_71973_m[this.blockID].func_71917_a();
    }

    // The block's own icons are used.
    public void func_94581_a(IconRegister register) {
    }
}
