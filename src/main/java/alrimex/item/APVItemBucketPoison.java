/*
 * A one-per-stack bucket that places the liquid block poisonmoveID. Using it ray-traces from the
 * player, steps one block out from the face that was hit, and calls tryPlaceContainedLiquid. That
 * method reports whether it placed anything, which decides whether the stack is replaced by
 * Item.field_77788_aw. Creative-mode players always keep the filled bucket.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class APVItemBucketPoison extends Item
{

    /** Block id of the liquid this bucket places. */
    private int liquidID;
	
    public APVItemBucketPoison(int par1)
    {
        super(par1);
        this.field_77777_bU = 1;
        this.liquidID = mod_AlriMex.poisonmoveID;
    }

    @Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        float f = 1.0F;
        // With f = 1 the interpolation reduces to the player's current position; d1 adds 1.62 and
        // subtracts field_70129_M. tryPlaceContainedLiquid uses these only to position its fizz
        // sound.
        double d0 = par3EntityPlayer.field_70169_q + (par3EntityPlayer.field_70165_t - par3EntityPlayer.field_70169_q) * (double)f;
        double d1 = par3EntityPlayer.field_70167_r + (par3EntityPlayer.field_70163_u - par3EntityPlayer.field_70167_r) * (double)f + 1.62D - (double)par3EntityPlayer.field_70129_M;
        double d2 = par3EntityPlayer.field_70166_s + (par3EntityPlayer.field_70161_v - par3EntityPlayer.field_70166_s) * (double)f;
        // flag is true only when liquidID is 0 and is handed to the ray trace.
        boolean flag = this.liquidID == 0;
        MovingObjectPosition movingobjectposition = this.func_77621_a(par2World, par3EntityPlayer, flag);

        // Nothing targeted: the stack is returned unchanged.
        if (movingobjectposition == null)
        {
            return par1ItemStack;
        }
        else
        {
            // Only a block hit does anything; any other hit returns the stack unchanged.
            if (movingobjectposition.field_72313_a == EnumMovingObjectType.TILE)
            {
                int i = movingobjectposition.field_72311_b;
                int j = movingobjectposition.field_72312_c;
                int k = movingobjectposition.field_72309_d;

                // Refuses when the world does not let this player modify the hit block.
                if (!par2World.func_72962_a(par3EntityPlayer, i, j, k))
                {
                    return par1ItemStack;
                }

                if (this.liquidID < 0)
                {
                    return new ItemStack(Item.field_77788_aw);
                }

                // Side codes 0 to 5 move one block out from the face hit: 0 and 1 lower or raise
                // y, 2 and 3 change z, 4 and 5 change x. For example, hitting side 1 of a block at
                // y 64 targets y 65.
                if (movingobjectposition.field_72310_e == 0)
                {
                    --j;
                }

                if (movingobjectposition.field_72310_e == 1)
                {
                    ++j;
                }

                if (movingobjectposition.field_72310_e == 2)
                {
                    --k;
                }

                if (movingobjectposition.field_72310_e == 3)
                {
                    ++k;
                }

                if (movingobjectposition.field_72310_e == 4)
                {
                    --i;
                }

                if (movingobjectposition.field_72310_e == 5)
                {
                    ++i;
                }

                // The edit check is repeated for the neighbouring position the liquid goes into.
                if (!par3EntityPlayer.func_82247_a(i, j, k, movingobjectposition.field_72310_e, par1ItemStack))
                {
                    return par1ItemStack;
                }

                // A failed placement, or a creative player, keeps the filled bucket in hand.
                if (this.tryPlaceContainedLiquid(par2World, d0, d1, d2, i, j, k) && !par3EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    return new ItemStack(Item.field_77788_aw);
                }
            }

            return par1ItemStack;
        }
    }
	
    /**
     * Attempts to place the liquid contained inside the bucket.
     */
    public boolean tryPlaceContainedLiquid(World par1World, double par2, double par4, double par6, int par8, int par9, int par10)
    {
        // A liquidID of 0 or less never places anything.
        if (this.liquidID <= 0)
        {
            return false;
        }
        else if (!par1World.func_72799_c(par8, par9, par10) && par1World.func_72803_f(par8, par9, par10).func_76220_a())
        {
            // The target is refused when it is not air and its material is solid.
            return false;
        }
        else
        {
            // When the provider's field_76575_d is set, the liquid is not placed and only sound
            // and smoke appear. The method still returns true, so the bucket is still swapped.
            if (par1World.field_73011_w.field_76575_d && this.liquidID == mod_AlriMex.poisonmoveID)
            {
                // The two random floats differ by between -1 and 1, so the pitch ranges from about
                // 1.8 to 3.4.
                par1World.func_72908_a(par2 + 0.5D, par4 + 0.5D, par6 + 0.5D, "random.fizz", 0.5F, 2.6F + (par1World.field_73012_v.nextFloat() - par1World.field_73012_v.nextFloat()) * 0.8F);

                for (int l = 0; l < 8; ++l)
                {
                    par1World.func_72869_a("largesmoke", (double)par8 + Math.random(), (double)par9 + Math.random(), (double)par10 + Math.random(), 0.0D, 0.0D, 0.0D);
                }
            }
            else
            {
                // Places the liquid with metadata 0 and flag 3, which notifies neighbours and
                // sends the change to clients.
                par1World.func_72832_d(par8, par9, par10, this.liquidID, 0, 3);
            }
            
            return true;
        }
    }
    
    /**
     * Passes an iconRegister to be used and receives the appropriate icon index.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister par1IconRegister)
    {
    	this.field_77791_bV = par1IconRegister.func_94245_a("apv:poisonbucket");
    }

	
}
