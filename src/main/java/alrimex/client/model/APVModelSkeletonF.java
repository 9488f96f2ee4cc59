/*
 * Client-only model that reuses the inherited ModelZombie posing but replaces its four limbs with
 * thin 2×2×12 boxes. Both constructors funnel into the scaled one, and the scale is also passed to
 * each limb box.
 */
package alrimex.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class APVModelSkeletonF extends ModelZombie {

	public APVModelSkeletonF() {
        this(0.0F);
    }

	public APVModelSkeletonF(float scale) {
		// Builds the inherited parts at 64×32 first, then overwrites the four limb fields.
		super(scale, 0.0F, 64, 32);
		this.field_78112_f = new ModelRenderer(this, 40, 16);
        this.field_78112_f.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, scale);
        this.field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
	    this.field_78113_g = new ModelRenderer(this, 40, 16);
	    // Set on the two parts placed at positive x, the 5.0 arm and the 2.0 leg, and not on their
	    // negative-x counterparts.
	    this.field_78113_g.field_78809_i = true;
	    this.field_78113_g.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, scale);
	    this.field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
	    this.field_78123_h = new ModelRenderer(this, 0, 16);
	    this.field_78123_h.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, scale);
	    this.field_78123_h.func_78793_a(-2.0F, 12.0F, 0.0F);
	    this.field_78124_i = new ModelRenderer(this, 0, 16);
	    this.field_78124_i.field_78809_i = true;
	    this.field_78124_i.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, scale);
	    this.field_78124_i.func_78793_a(2.0F, 12.0F, 0.0F);
	}

	/**
	 * Adds nothing, so the limbs pose exactly as ModelZombie poses them.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
     }
}
