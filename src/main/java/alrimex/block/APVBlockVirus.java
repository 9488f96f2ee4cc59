/*
 * A block that schedules itself every 20 ticks. On each server-side tick, it either removes itself
 * or spreads through the 9x9x9 cube around it. It removes itself when no target block is within
 * reach or when mod_AlriMex.VirusInfection is 0. When it spreads, each target becomes this
 * block with metadata one higher than its own, or is removed once its own metadata exceeds 4.
 * VirusInfection is shared state read on every check. A value of 2 targets three block types at
 * any metadata, and any other non-zero value targets two types at specific metadata only. The same
 * setting also fixes the icon at registration.
 */
package alrimex.block;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class APVBlockVirus extends Block
{
	static int S = 0;
	
	public APVBlockVirus(int id)
	{
		super(id, Material.field_76250_n);
		func_71907_b(true);
	}
	
	@Override
    public AxisAlignedBB func_71872_e(World par1World, int par2, int par3, int par4)
    {
        // Returning null gives the block no collision box, so entities pass through it.
        return null;
    }

	@Override
    public boolean func_71926_d()
    {    	
		return false;
    }
	
	@Override
	public int func_71859_p_(World world)
    {
        // 20 is the delay used by every reschedule in this class.
        return 20;
    }
	
	@Override
    public boolean func_71886_c()
    {
        return false;
    }
	
	@Override
	public int func_71925_a(Random par1Random)
    {
        return 0;
    }
	
	@Override
	public boolean func_71935_l()
	{
		return false;
	}
		
	@Override
	public boolean func_71930_b(World world, int par2, int par3, int par4)
    {
    	// Placement is allowed only where canNeighborInfection finds a target in range.
    	return this.func_71854_d(world, par2, par3, par4);
    }
	
	@Override
    public void func_71863_a(World world, int par2, int par3, int par4, int par5)
    {
        // Each neighbour change repeats the range check and either removes the block or schedules
        // another update.
        if (!this.func_71854_d(world, par2, par3, par4))
        {
        	world.func_94571_i(par2, par3, par4);
        }
        else
        {
        	world.func_72836_a(par2, par3, par4, this.field_71990_ca, this.func_71859_p_(world));
        }
    }
	
	@Override
    public void func_71861_g(World world, int par2, int par3, int par4)
    {
    	// Starts the update cycle as soon as the block is added.
    	world.func_72836_a(par2, par3, par4, this.field_71990_ca, this.func_71859_p_(world));
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_71856_s_()
	{
		return 1;
	}
	
	@Override
    public boolean func_71854_d(World world, int par2, int par3, int par4)
    {
    	return this.canNeighborInfection(world, par2, par3, par4);
    }
	
	/**
	 * With VirusInfection at 0, nothing matches. At 2, any metadata of Block.field_71951_J,
	 * field_71952_K or field_71998_bu matches. Any other value matches only field_71951_J at
	 * metadata 0, 4 or 8, or field_71952_K at metadata 0 or 8.
	 */
	public boolean canBlockCatchInfection(IBlockAccess iblockaccess, int par2, int par3, int par4)
    {
		if (mod_AlriMex.VirusInfection == 0)
		{
			return false;
		}
		
		if (mod_AlriMex.VirusInfection == 2)
		{
			if (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71951_J.field_71990_ca)
			{
				return true;
			}
			else if (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71952_K.field_71990_ca)
			{
				return true;
			}
			else if (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71998_bu.field_71990_ca)
			{
				return true;
			}
		}
		else if ((iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71951_J.field_71990_ca && iblockaccess.func_72805_g(par2, par3, par4) == 0) || (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71951_J.field_71990_ca && iblockaccess.func_72805_g(par2, par3, par4) == 4) || (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71951_J.field_71990_ca && iblockaccess.func_72805_g(par2, par3, par4) == 8) || (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71952_K.field_71990_ca && iblockaccess.func_72805_g(par2, par3, par4) == 0) || (iblockaccess.func_72798_a(par2, par3, par4) == Block.field_71952_K.field_71990_ca && iblockaccess.func_72805_g(par2, par3, par4) == 8))
		{
			return true;
		}
		return false;
    }
	
	// Searches the surrounding area (up to 4 blocks in each direction) for infectable blocks
	private boolean canNeighborInfection(World world, int par2, int par3, int par4)
    {
		// Together, the eight sign patterns reach every offset from -4 to 4 on each axis, the same
		// cube the tick spreads into. Offsets with a zero are tested more than once, and the first
		// match returns true.
		for (int i = 0; i < 5; ++i)
        {
            for (int j = 0; j < 5; ++j)
            {
                for (int k = 0; k < 5; ++k)
                {
                	if (this.canBlockCatchInfection(world, par2 + i, par3 + j, par4 + k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 + i, par3 + j, par4 - k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 + i, par3 - j, par4 - k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 - i, par3 - j, par4 - k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 + i, par3 - j, par4 + k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 - i, par3 - j, par4 + k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 - i, par3 + j, par4 + k))
                	{
                		return true;
                	}
                	if (this.canBlockCatchInfection(world, par2 - i, par3 + j, par4 - k))
                	{
                		return true;
                	}
                }
            }
        }
        return false;
    }

	@Override
    public void func_71847_b(World world, int par2, int par3, int par4, Random par5Random)
    {
		if (!world.field_72995_K)
        {
			// Metadata is read once and acts as a generation count. A block with meta 0 turns
			// targets into meta 1, those later make meta 2, and so on. A block at meta 5 removes
			// its targets instead of converting them.
			int meta = world.func_72805_g(par2, par3, par4);

			// func_71930_b runs the same range search, so a block with nothing left to infect
			// removes itself here.
			if (!this.func_71930_b(world, par2, par3, par4) || mod_AlriMex.VirusInfection == 0)
			{
				world.func_94571_i(par2, par3, par4);
			}
			else
			{
				if (mod_AlriMex.VirusInfection != 0)
				{
					// Spread into nearby infectable blocks; past generation 4 they are destroyed instead
					for (int dx = -4; dx < 5; ++dx)
					{
						for (int dy = -4; dy < 5; ++dy)
						{
							for (int dz = -4; dz < 5; ++dz)
							{
								if (mod_AlriMex.VirusInfection == 2)
								{
									// This repeats the mode-2 rule of canBlockCatchInfection. The
									// range check decides survival and this loop decides what is
									// touched, so the two should be changed together.
									if (world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71951_J.field_71990_ca || world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71952_K.field_71990_ca || world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71998_bu.field_71990_ca)
									{
										if (meta > 4)
										{
											world.func_94571_i(par2 + dx, par3 + dy, par4 + dz);
										}
										else
										{
											// The id is set first and the metadata after, with
											// flag 3, so the new block carries the next
											// generation.
											world.func_94575_c(par2 + dx, par3 + dy, par4 + dz, this.field_71990_ca);
											world.func_72921_c(par2 + dx, par3 + dy, par4 + dz, meta + 1, 3);
										}
									}
								}
								else
								{
									// This repeats the non-2 rule of canBlockCatchInfection, with
									// the same block and metadata pairs.
									if ((world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71951_J.field_71990_ca && world.func_72805_g(par2 + dx, par3 + dy, par4 + dz) == 0) || (world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71951_J.field_71990_ca && world.func_72805_g(par2 + dx, par3 + dy, par4 + dz) == 4) || (world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71951_J.field_71990_ca && world.func_72805_g(par2 + dx, par3 + dy, par4 + dz) == 8) || (world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71952_K.field_71990_ca && world.func_72805_g(par2 + dx, par3 + dy, par4 + dz) == 0) || (world.func_72798_a(par2 + dx, par3 + dy, par4 + dz) == Block.field_71952_K.field_71990_ca && world.func_72805_g(par2 + dx, par3 + dy, par4 + dz) == 8))
									{
										if (meta > 4)
										{
											world.func_94571_i(par2 + dx, par3 + dy, par4 + dz);
										}
										else
										{
											world.func_94575_c(par2 + dx, par3 + dy, par4 + dz, this.field_71990_ca);
											world.func_72921_c(par2 + dx, par3 + dy, par4 + dz, meta + 1, 3);
										}
									}
								}
							}
						}
					}
					// Rescheduling after spreading keeps this block ticking until a check finds
					// nothing in range.
					world.func_72836_a(par2, par3, par4, this.field_71990_ca, this.func_71859_p_(world));
				}							
			}		
        }
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister)
	{		
		// The icon is chosen when icons are registered. A later change to VirusInfection does not
		// alter the texture until registration runs again.
		if (mod_AlriMex.VirusInfection == 0)
		{
			this.field_94336_cN = par1IconRegister.func_94245_a("apv:virus2");
		}
		else
		{
			this.field_94336_cN = par1IconRegister.func_94245_a("apv:virus");
		}
	}
}
