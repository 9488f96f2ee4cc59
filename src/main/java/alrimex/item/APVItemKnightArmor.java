/*
 * Armor piece that picks its inventory icon by unlocalized name and its worn texture by item id.
 * It can be repaired with silver of damage value 1, with the material's own repair item, or by
 * whatever the parent class accepts. The constructor copies the armor type, render index and
 * material-derived value into its own public final fields. It also sets max damage from the
 * material and the stack size to 1.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class APVItemKnightArmor extends ItemArmor {

	public final int field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;
	private final EnumArmorMaterial field_77878_bZ;

	public APVItemKnightArmor(int id, EnumArmorMaterial armorMaterial, int renderIndex, int armorType) {
		super(id, armorMaterial, renderIndex, armorType);
		field_77878_bZ = armorMaterial;
		this.field_77881_a = armorType;
		this.field_77880_c = renderIndex;
		// The material gives a per-slot value for this armor type, so each piece of one material
		// can differ.
		this.field_77879_b = armorMaterial.func_78044_b(armorType);
		this.func_77656_e(armorMaterial.func_78046_a(armorType));
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		// Only the four listed names get an icon; any other name leaves the icon field unset.
		if (this.func_77658_a().equals("item.Khelm")) {
			this.field_77791_bV = iconRegister.func_94245_a("apv:Khelm");
		} else if (this.func_77658_a().equals("item.Karmor")) {
			this.field_77791_bV = iconRegister.func_94245_a("apv:Karmor");
		} else if (this.func_77658_a().equals("item.Kleggings")) {
			this.field_77791_bV = iconRegister.func_94245_a("apv:Kleg");
		} else if (this.func_77658_a().equals("item.Kboots")) {
			this.field_77791_bV = iconRegister.func_94245_a("apv:Kboots");
		}
	}

	/**
	 * Returning false keeps armor rendering to a single pass.
	 */
	public boolean func_77623_v() {
		return false;
	}

	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, int layer) {
		// Helm, chestplate and boots ids use Karmor_1; any other id, such as the leggings, falls
		// through to Karmor_2.
		return itemstack.field_77993_c != mod_AlriMex.KhelmID && itemstack.field_77993_c != mod_AlriMex.KarmorID && itemstack.field_77993_c != mod_AlriMex.KbootsID ? "apv:textures/armor/Karmor_2.png" : "apv:textures/armor/Karmor_1.png";
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack material) {
		// Silver is accepted only at damage value 1; other silver damage values go on to the
		// material check below.
		if (material.func_77960_j() == 1 && material.func_77973_b() == mod_AlriMex.silver) {
			return true;
		} else {
			return this.field_77878_bZ.func_82845_b() == material.field_77993_c ? true : super.func_82789_a(toRepair, material);
		}
	}
}
