/*
 * Dispenser action for poison needles: it spawns one needle just in front of the dispenser,
 * launches it along the facing with a slight upward tilt, and takes one item from the stack.
 */
package alrimex;

import alrimex.entity.APVEntityPoisonNeedle;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

final class APVDispenserBehaviorPoisonNeedle extends BehaviorDefaultDispenseItem
{
	/**
	 * Dispense the specified stack, play the dispense sound and spawn particles.
	 */
	public ItemStack func_82487_b(IBlockSource par1IBlockSource, ItemStack par2ItemStack)
	{
	    World world = par1IBlockSource.func_82618_k();
	    EnumFacing enumfacing = BlockDispenser.func_100009_j_(par1IBlockSource.func_82620_h());
	    // The needle starts 0.7 blocks out along the facing. For a dispenser facing east the
	    // offsets are 1, 0, 0, so only x moves.
	    double d0 = par1IBlockSource.func_82615_a() + 0.7D * (double)enumfacing.func_82601_c();
	    double d1 = par1IBlockSource.func_82617_b() + 0.7D * (double)enumfacing.func_96559_d();
	    double d2 = par1IBlockSource.func_82616_c() + 0.7D * (double)enumfacing.func_82599_e();
	    APVEntityPoisonNeedle needle = new APVEntityPoisonNeedle(world, d0, d1, d2);
	    needle.canBePickedUp = 1;
	    // The heading adds 0.1 upward to the facing's y, so a needle fired east aims at (1, 0.1,
	    // 0), with speed 1.1 and spread 6.
	    needle.func_70186_c((double)enumfacing.func_82601_c(), (double)((float)enumfacing.func_96559_d() + 0.1F), (double)enumfacing.func_82599_e(), 1.1F, 6.0F);
	    world.func_72838_d(needle);
	    par2ItemStack.func_77979_a(1);
	    return par2ItemStack;
	}
}
