/*
 * Spawn egg whose stack damage value, 0 to 10, selects which creature to spawn, what name it gets
 * and which two tint colors it draws with. Using it on a block does nothing on the client. On the
 * server it places the creature on the clicked face and uses up one egg unless the player's
 * field_75098_d capability is set. Rendering takes two passes: a base icon tinted by
 * getColorFromDamage and an overlay icon tinted by getOverlayColorFromDamage. The creative list
 * offers the same eleven damage values that spawnCreature handles.
 */
package alrimex.item;

import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntityMinionbug;
import alrimex.entity.living.APVEntityPWorm;
import alrimex.entity.living.APVEntityPZombie;
import alrimex.entity.living.APVEntitySerupinea;
import alrimex.entity.living.APVEntitySkeletonFriend;
import alrimex.entity.living.APVEntitySoldierBug;
import alrimex.entity.living.APVEntityVirusbug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class APVItemMobEgg extends Item {

	private Icon theIcon;

	public APVItemMobEgg(int par1) {
		super(par1);
		// Subtypes are enabled so stacks with different damage values count as different eggs.
		this.func_77627_a(true);
	}

	/**
	 * The damage value passes straight through as metadata.
	 */
	public int func_77647_b(int par1) {
		return par1;
	}

	/**
	 * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
	 * different names based on their damage or NBT.
	 */
	public String func_77667_c(ItemStack par1ItemStack) {
		int d = par1ItemStack.func_77960_j();
		// Names are padded to two digits, so damage 3 gives "egg03" and damage 10 gives "egg10".
		if (d < 10) {
			return "egg0" + d;
		} else {
			return "egg" + d;
		}
	}

	/**
	 * Callback for item usage on a block: spawns the creature matching the stack damage next to the clicked face.
	 */
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10) {
		// The client returns true without spawning, so the creature is created only once, by the
		// server.
		if (par3World.field_72995_K) {
			return true;
		} else {
			int i1 = par3World.func_72798_a(par4, par5, par6);
			// The Facing tables move the target one block out from the clicked side; for a click
			// on side 1 the y offset moves the spawn into the block above.
			par4 += Facing.field_71586_b[par7];
			par5 += Facing.field_71587_c[par7];
			par6 += Facing.field_71585_d[par7];
			double d0 = 0.0D;

			// Only for a click on side 1 against a block whose func_71857_b is 11 is the creature
			// raised by half a block.
			if (par7 == 1 && Block.field_71973_m[i1] != null && Block.field_71973_m[i1].func_71857_b() == 11) {
				d0 = 0.5D;
			}

			// The added 0.5 on x and z centers the creature in the target block.
			spawnCreature(par3World, par1ItemStack.func_77960_j(), (double) par4 + 0.5D, (double) par5 + d0, (double) par6 + 0.5D);

			if (!par2EntityPlayer.field_71075_bZ.field_75098_d) {
				par1ItemStack.field_77994_a--;
			}

			return true;
		}
	}

	/**
	 * A damage value outside 0 to 10 leaves entity null, so nothing is spawned and null is
	 * returned.
	 */
	public static Entity spawnCreature(World par1World, int par2, double par3, double par5, double par7) {
		EntityLiving entity = null;
		if (par2==0) {
			entity = new APVEntityVirusbug(par1World);
		} else if (par2==1) {
			entity = new APVEntityMinionbug(par1World);
		} else if (par2==2) {
			entity = new APVEntityFlyBug(par1World);
		} else if (par2==3) {
			entity = new APVEntitySoldierBug(par1World);
		} else if (par2==4) {
			entity = new APVEntityButterfly(par1World);
		} else if (par2==5) {
			entity = new APVEntityCarrierBug(par1World);
		} else if (par2==6) {
			entity = new APVEntityKnightBug(par1World);
		} else if (par2==7) {
			entity = new APVEntitySkeletonFriend(par1World);
		} else if (par2==8) {
			entity = new APVEntitySerupinea(par1World);
        } else if (par2==9) {
            entity = new APVEntityPWorm(par1World);
        } else if (par2==10) {
            entity = new APVEntityPZombie(par1World);
        }

		if (entity != null) {
			spawnLivingAt(par1World, entity, par3, par5, par7);
		}

		return entity;
	}

	public static void spawnLivingAt(World par1World, EntityLiving entity, double par3, double par5, double par7) {
		// The yaw is a random angle from 0 to 360 degrees, passed through MathHelper.func_76142_g
		// before it is set with the position.
		entity.func_70012_b(par3, par5, par7, MathHelper.func_76142_g(par1World.field_73012_v.nextFloat() * 360.0F), 0.0F);
		// The yaw is copied to the two other rotation fields so that the head and body face the
		// same way as the entity.
		entity.field_70759_as = entity.field_70177_z;
		entity.field_70761_aq = entity.field_70177_z;
		entity.func_110161_a((EntityLivingData) null);
		// Position, rotation and func_110161_a are all set before the entity is added to the
		// world; func_70642_aH runs only after it is in the world.
		par1World.func_72838_d(entity);
		entity.func_70642_aH();
	}

	/**
	 * Returns a integer with hex for 0xrrggbb with this color multiplied against the stackcolor. Args: itemstack,
	 * renderPass
	 */
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack par1ItemStack, int par2) {
		// Any render pass above 0 uses the overlay color, and pass 0 uses the base color. Both
		// colors are keyed by damage value.
		return par2 > 0 ? getOverlayColorFromDamage(par1ItemStack.func_77960_j()) : getColorFromDamage(par1ItemStack.func_77960_j());
	}

	@SideOnly(Side.CLIENT)
	public int getColorFromDamage(int par0) {
		// A damage value outside 0 to 10 keeps the default color of 0.
		int i = 0;

		if (par0 == 0) {
			i = 43520;
		} else if (par0 == 1) {
			i = 43520;
		} else if (par0 == 2) {
			i = 43520;
		} else if (par0 == 3) {
			i = 43520;
		} else if (par0 == 4) {
			i = 3342591;
		} else if (par0 == 5) {
			i = 0;
		} else if (par0 == 6) {
			i = 255;
		} else if (par0 == 7) {
			i = 11184810;
		} else if (par0 == 8) {
			i = 545928;
		} else if (par0 == 9) {
			i = 16758474;
		} else if (par0 == 10) {
			i = 44975;
		}

		return i;
	}

	@SideOnly(Side.CLIENT)
	public int getOverlayColorFromDamage(int par0) {
		int i = 0;

		if (par0 == 0) {
			i = 43520;
		} else if (par0 == 1) {
			i = 12357685;
		} else if (par0 == 2) {
			i = 26231;
		} else if (par0 == 3) {
			i = 16711680;
		} else if (par0 == 4) {
			i = 10092543;
		} else if (par0 == 5) {
			i = 14548736;
		} else if (par0 == 6) {
			i = 16711680;
		} else if (par0 == 7) {
			i = 4456448;
		} else if (par0 == 8) {
			i = 16742400;
		} else if (par0 == 9) {
			i = 16777215;
		} else if (par0 == 10) {
			i = 16758474;
		}
		return i;
	}

	/**
	 * Returns true if this item has multiple render passes
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v() {
		// Returning true makes the renderer ask for a second icon and color for pass 1.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Icon func_77618_c(int par1, int par2) {
		// theIcon stays null until func_94581_a has registered it.
		return par2 > 0 ? this.theIcon : super.func_77618_c(par1, par2);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("apv:mobegg");
		this.theIcon = iconRegister.func_94245_a("apv:mobgara");
	}

	@SideOnly(Side.CLIENT)
	public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List) {
			// These are the same damage values 0 to 10 that spawnCreature maps to creatures.
			par3List.add(new ItemStack(par1, 1, 0));
			par3List.add(new ItemStack(par1, 1, 1));
			par3List.add(new ItemStack(par1, 1, 2));
			par3List.add(new ItemStack(par1, 1, 3));
			par3List.add(new ItemStack(par1, 1, 4));
			par3List.add(new ItemStack(par1, 1, 5));
			par3List.add(new ItemStack(par1, 1, 6));
			par3List.add(new ItemStack(par1, 1, 7));
			par3List.add(new ItemStack(par1, 1, 8));
			par3List.add(new ItemStack(par1, 1, 9));
			par3List.add(new ItemStack(par1, 1, 10));
	}
}
