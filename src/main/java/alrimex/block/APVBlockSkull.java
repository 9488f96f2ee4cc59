/*
 * A directional block that stores a facing, taken from the placer's yaw, in its metadata and picks
 * side or front icons from that value. When it is added to the world, it checks the blocks beneath
 * it for a pattern. The pattern is two blocks of Block.field_71981_t stacked under it, with the
 * upper one flanked by id 0 on both sides along x or along z. If the pattern matches, every block
 * in it is set to id 0, an APVEntitySkeletonFriend is spawned in the freed space, particles are
 * emitted and each cleared position is passed to func_72851_f.
 */
package alrimex.block;

import alrimex.entity.living.APVEntitySkeletonFriend;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class APVBlockSkull extends BlockDirectional
{
	
	/**
	 * When true, all four sides use the side icon, so the front icon is never shown.
	 */
	private boolean blockType;
	private Icon side;
	private Icon front;
	
	
	public APVBlockSkull(int i, boolean type)
	{
		super(i, Material.field_76246_e);
		blockType = type;
	}
	
	@Override
	public int func_71857_b()
	{
		return 0;
	}
	
	@Override
	public void func_71861_g(World world, int x, int y, int z)
	{
		super.func_71861_g(world, x, y, z);
		// A skull on a two-block column with two arms turns into a friendly skeleton
		if (world.func_72798_a(x, y - 1, z) == Block.field_71981_t.field_71990_ca && world.func_72798_a(x, y - 2, z) == Block.field_71981_t.field_71990_ca)
		{
			// flag tests the x-axis arms and flag1 tests the z-axis arms: both neighbours of the
			// middle block must read id 0.
			boolean flag = world.func_72798_a(x - 1, y - 1, z) == 0 && world.func_72798_a(x + 1, y - 1, z) == 0;
			boolean flag1 = world.func_72798_a(x, y - 1, z - 1) == 0 && world.func_72798_a(x, y - 1, z + 1) == 0;
			
			if (flag || flag1)
			{
				world.func_94575_c(x, y, z, 0);
				world.func_94575_c(x, y - 1, z, 0);
				world.func_94575_c(x, y - 2, z, 0);
				
				// If both axes are free, flag wins, so only the x-axis neighbours are cleared.
				if (flag)
				{
					world.func_94575_c(x - 1, y - 1, z, 0);
					world.func_94575_c(x + 1, y - 1, z, 0);
				}
				else
				{
					world.func_94575_c(x, y - 1, z - 1, 0);
					world.func_94575_c(x, y - 1, z + 1, 0);
				}
				
				APVEntitySkeletonFriend apventityskeletonfriend = new APVEntitySkeletonFriend(world);
				// The entity is centred in the cell and placed 1.95 below the skull, inside the
				// space the lowest cleared block held; a skull at (10, 64, 10) gives (10.5, 62.05,
				// 10.5) with yaw and pitch 0.
				apventityskeletonfriend.func_70012_b(x + 0.5D, y - 1.95D, z + 0.5D, 0.0F, 0.0F);
				world.func_72838_d(apventityskeletonfriend);
				
				for (int i1 = 0; i1 < 120; ++i1)
				{
					// The 120 particles fill the 1x1 column from y - 2 up to just under y + 1.9.
					world.func_72869_a("mobspell", x + world.field_73012_v.nextDouble(), y - 2 + world.field_73012_v.nextDouble() * 3.9D, z + world.field_73012_v.nextDouble(), 0.0D, 0.0D, 0.0D);
				}
				
				// This runs only after every removal and the spawn, and it covers exactly the
				// positions that were cleared, with the same axis choice.
				world.func_72851_f(x, y, z, 0);
				world.func_72851_f(x, y - 1, z, 0);
				world.func_72851_f(x, y - 2, z, 0);
				
				if (flag)
				{
					world.func_72851_f(x - 1, y - 1, z, 0);
					world.func_72851_f(x + 1, y - 1, z, 0);
				}
				else
				{
					world.func_72851_f(x, y - 1, z - 1, 0);
					world.func_72851_f(x, y - 1, z + 1, 0);
				}	
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public Icon func_71858_a(int face, int meta)
	{
		if(face == 1)
		{
			return side;
		}
		else if(face == 0)
		{
			return side;
		}
		else
		{
			Icon ico = front;
			if(blockType == true)
			{
				ico = side;
			}
			// The front icon goes on one face per metadata: 2 on face 2, 3 on face 5, 0 on face 3
			// and 1 on face 4; any other pairing falls through to side.
			if(meta == 2 && face == 2)
			{
				return ico;
			}
			else if(meta == 3 && face == 5)
			{
				return ico;
			}
			else if(meta == 0 && face == 3)
			{
				return ico;
			}
			else if(meta == 1 && face == 4)
			{
				return ico;
			}
			
			return side;
		}
	}
	
	@Override
	public void func_71860_a(World world, int x, int y, int z,EntityLivingBase entityliving, ItemStack itemstack)
	{
		// Yaw is turned into quarter turns, offset by 2.5, floored and masked to 0..3. Yaw 0 gives
		// 2, yaw 90 gives 3.5, which floors to 3, and yaw -90 gives 1. The mask keeps wrapped yaws
		// in range: yaw 450 gives 7, and 7 & 3 is 3.
		int direction = MathHelper.func_76128_c((double)(entityliving.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;
		world.func_72921_c(x, y, z, direction, 2);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister iconRegister)
	{
		side = iconRegister.func_94245_a("apv:SkullS");
		front = iconRegister.func_94245_a("apv:SkullF");
	}
	
	
}
