/*
 * Dispenser behavior for an empty bucket. It looks at the block one step in front of the
 * dispenser. If that block is the mod's moving or still poison at metadata 0, it removes the block
 * and turns one bucket into the poison bucket. Otherwise the stack is dispensed by the default
 * behavior.
 */
package alrimex;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

final class APVDispenserBehaviorEmptyBucket extends BehaviorDefaultDispenseItem
{
	/**
	 * Kept apart from super so the filled bucket can be ejected as a new stack without touching
	 * the stack being processed.
	 */
	private final BehaviorDefaultDispenseItem defaultDispenserItemBehavior = new BehaviorDefaultDispenseItem();
	
	/**
	 * Dispense the specified stack, play the dispense sound and spawn particles.
	 */
	public ItemStack func_82487_b(IBlockSource par1IBlockSource, ItemStack par2ItemStack)
	{
	    EnumFacing enumfacing = BlockDispenser.func_100009_j_(par1IBlockSource.func_82620_h());
	    World world = par1IBlockSource.func_82618_k();
	    // The target cell is the dispenser position offset by the facing's x, y and z steps, e.g.
	    // a step of (1,0,0) from (10,64,5) reads (11,64,5).
	    int i = par1IBlockSource.func_82623_d() + enumfacing.func_82601_c();
	    int j = par1IBlockSource.func_82622_e() + enumfacing.func_96559_d();
	    int k = par1IBlockSource.func_82621_f() + enumfacing.func_82599_e();
	    int l = world.func_72798_a(i, j, k);
	    int i1 = world.func_72805_g(i, j, k);
	    // Only metadata 0 is picked up; any other metadata, or any other block, falls through to
	    // the default dispense.
	    if((l == mod_AlriMex.poisonmoveID || l == mod_AlriMex.poisonstillID) && i1 == 0){
	    Item bucket=mod_AlriMex.bucketpoison;
	    world.func_94571_i(i,j,k);
	    --par2ItemStack.field_77994_a;
	

        // A stack of one is reused in place by changing its item ID, so nothing has to be inserted
        // into the dispenser.
        if (par2ItemStack.field_77994_a == 0)
        {
            par2ItemStack.field_77993_c = bucket.field_77779_bT;
            par2ItemStack.field_77994_a = 1;
        }
        else if (((TileEntityDispenser)par1IBlockSource.func_82619_j()).func_70360_a(new ItemStack(bucket)) < 0)
        {
            this.defaultDispenserItemBehavior.func_82482_a(par1IBlockSource, new ItemStack(bucket));
        }

        return par2ItemStack;
	    }
	    else{
	        return super.func_82487_b(par1IBlockSource, par2ItemStack);
	    }
        }
}
