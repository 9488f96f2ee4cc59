// Stand-in for the host class net.minecraft.dispenser.BehaviorDefaultDispenseItem (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem {
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        ItemStack result = this.func_82487_b(source, stack);
        source.func_82618_k().func_72926_e(1000, source.func_82623_d(), source.func_82622_e(), source.func_82621_f(), 0);
        return result;
    }

    /** Default: drops one item of the stack in front of the dispenser. */
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        EnumFacing facing = BlockDispenser.func_100009_j_(source.func_82620_h());
        World world = source.func_82618_k();
        ItemStack one = stack.func_77979_a(1);
        double x = source.func_82615_a() + 0.7D * facing.func_82601_c();
        double y = source.func_82617_b() + 0.7D * facing.func_96559_d();
        double z = source.func_82616_c() + 0.7D * facing.func_82599_e();
        world.func_72838_d(new EntityItem(world, x, y, z, one));
        return stack;
    }
}
