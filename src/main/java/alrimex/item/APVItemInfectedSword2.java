package alrimex.item;

import alrimex.mod_AlriMex;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class APVItemInfectedSword2 extends ItemSword {

	// the dash cooldown ("cool") is kept in each stack's NBT
	private int damage = 7;
	private final EnumToolMaterial field_77826_b;

	public APVItemInfectedSword2(int par1, EnumToolMaterial par2EnumToolMaterial) {
		super(par1, par2EnumToolMaterial);
		this.field_77826_b = par2EnumToolMaterial;
		this.field_77777_bU = 1;
		this.func_77656_e(par2EnumToolMaterial.func_77997_a());
	}

	public static final Block[] blocksEffectiveAgainst = new Block[]{Block.field_71988_x, Block.field_72093_an, Block.field_71951_J, Block.field_72077_au, Block.field_72085_aj, Block.field_72079_ak, Block.field_72061_ba, Block.field_72008_bf};

	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack par1ItemStack) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) {
		return EnumRarity.rare;
	}

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
		if (!par1ItemStack.func_77942_o()) {
			par1ItemStack.func_77982_d(new NBTTagCompound());
		}
		// dash forward while moving on the ground, costs food and has a short cooldown
		if (par3EntityPlayer.func_71024_bL().func_75116_a() > 0 && par3EntityPlayer.field_70122_E && par1ItemStack.func_77978_p().func_74762_e("cool") <= 0) {
			if (par3EntityPlayer.field_70159_w != 0 || par3EntityPlayer.field_70179_y != 0) {
				par3EntityPlayer.field_70181_x = 0.3;
				par3EntityPlayer.field_70159_w *= 6.0D;
				par3EntityPlayer.field_70179_y *= 6.0D;
				par3EntityPlayer.func_71024_bL().func_75113_a(0.3F);
				par1ItemStack.func_77978_p().func_74768_a("cool", 5);
			}
		}

		par1ItemStack.func_77972_a(1, par3EntityPlayer);
		return par1ItemStack;
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	public EnumAction func_77661_b(ItemStack par1ItemStack) {
		return EnumAction.none;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack par1ItemStack) {
		return 0;
	}

	/**
	 * Called when this item hits an entity; may slow or weaken the target.
	 */
	public boolean func_77644_a(ItemStack par1ItemStack, EntityLivingBase par2EntityLivingBase, EntityLivingBase par3EntityLivingBase) {
		if (par2EntityLivingBase.field_70172_ad > par2EntityLivingBase.field_70771_an / 2.0F && !par3EntityLivingBase.field_70170_p.field_72995_K) {
			if (field_77697_d.nextInt(5) == 2) {
				par2EntityLivingBase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 0));
			}
			if (field_77697_d.nextInt(15) == 2) {
				par2EntityLivingBase.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 200, 0));
			}
		}

		par1ItemStack.func_77972_a(1, par3EntityLivingBase);
		return true;
	}

	/**
	 * Called each tick as long the item is on a player inventory.
	 */
	public void func_77663_a(ItemStack IS, World par2World, Entity par3Entity, int par4, boolean par5) {
		EntityPlayer ep = (EntityPlayer) par3Entity;

		if (IS.func_77942_o() && IS.func_77978_p().func_74762_e("cool") > 0 && ep.field_70122_E) {
			IS.func_77978_p().func_74768_a("cool", IS.func_77978_p().func_74762_e("cool") - 1);
		}
	}

	public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer player, Entity entity) {
		float d = 0;
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase eb = (EntityLivingBase) entity;
			if (eb.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
				d = 2;
			}
			// the bonus goes on this player's own attack for this hit
			AttributeModifier modifier = new AttributeModifier(field_111210_e, "Weapon modifier", (double) damage + d, 0);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111124_b(modifier);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(modifier);
		}
		return false;
	}

	/**
	 * Attack damage modifier; the bonus against undead goes on the hit in onLeftClickEntity.
	 */
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) damage, 0));
		return multimap;
	}

	/**
	 * Return the enchantability factor of the item, most of the time is based on material.
	 */
	public int func_77619_b() {
		return field_77826_b.func_77995_e();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack material) {
		if (material.func_77960_j() == 1 && material.func_77973_b() == mod_AlriMex.crystalS) {
			return true;
		} else {
			return field_77826_b.func_82844_f() == material.field_77993_c ? true : super.func_82789_a(toRepair, material);
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("apv:infectedsword");
	}
}
