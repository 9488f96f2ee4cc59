/*
 * Throwable needle that stacks to 64. Each use plays a sound and fires a poison needle entity from
 * the player, with 2.0F passed to its constructor.
 */
package alrimex.item;

import alrimex.entity.APVEntityPoisonNeedle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class APVItemPoisonNeedle extends Item {

	public APVItemPoisonNeedle(int par1) {
		super(par1);
		this.field_77777_bU = 64;
	}

	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
		APVEntityPoisonNeedle needle = new APVEntityPoisonNeedle(par2World, par3EntityPlayer, 2.0F);
		if (!par3EntityPlayer.field_71075_bZ.field_75098_d) {
			// One needle is used up unless the player's field_75098_d capability is set.
			--par1ItemStack.field_77994_a;
		}

		par2World.func_72956_a(par3EntityPlayer, "mob.irongolem.throw", 1.0F, 2.0F);
		if (par3EntityPlayer.field_71075_bZ.field_75098_d) {
			// The same capability check sets canBePickedUp to 2 on needles thrown this way.
			needle.canBePickedUp = 2;
		}

		// The entity is built on both sides but added to the world only when field_72995_K is
		// false, so only one copy exists.
		if (!par2World.field_72995_K) {
			par2World.func_72838_d(needle);
		}

		return par1ItemStack;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("apv:pneedle");
	}
}
