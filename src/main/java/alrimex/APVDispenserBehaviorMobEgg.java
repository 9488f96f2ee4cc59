/*
 * Dispenser behavior for the mod's spawn eggs: it spawns the creature chosen by the stack's damage
 * value one block in front of the dispenser, copies a custom stack name onto a living entity, and
 * uses up one egg.
 */
package alrimex;

import alrimex.item.APVItemMobEgg;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

final class APVDispenserBehaviorMobEgg extends BehaviorDefaultDispenseItem
{
	/**
	 * Dispense the specified stack, play the dispense sound and spawn particles.
	 */
	public ItemStack func_82487_b(IBlockSource par1IBlockSource, ItemStack par2ItemStack)
	{
	    EnumFacing enumfacing = BlockDispenser.func_100009_j_(par1IBlockSource.func_82620_h());
	    // X and Z are the dispenser centre plus the facing step, while Y ignores the facing and
	    // sits 0.2 above the dispenser's block Y.
	    double d0 = par1IBlockSource.func_82615_a() + (double)enumfacing.func_82601_c();
	    double d1 = (double)((float)par1IBlockSource.func_82622_e() + 0.2F);
	    double d2 = par1IBlockSource.func_82616_c() + (double)enumfacing.func_82599_e();
	    Entity entity = APVItemMobEgg.spawnCreature(par1IBlockSource.func_82618_k(), par2ItemStack.func_77960_j(), d0, d1, d2);

	    // A null result fails the instanceof test, so no name is applied; the name is set only
	    // when the stack has one.
	    if (entity instanceof EntityLivingBase && par2ItemStack.func_82837_s())
	    {
	        ((EntityLiving)entity).func_94058_c(par2ItemStack.func_82833_r());
	    }

	    // One egg is consumed whether or not an entity was spawned.
	    par2ItemStack.func_77979_a(1);
	    return par2ItemStack;

        }
}
