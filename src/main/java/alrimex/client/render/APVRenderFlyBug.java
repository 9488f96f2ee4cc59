/*
 * Renders flybug entities at the model's own size with a 0.4 shadow. Both entry points cast to
 * APVEntityFlyBug and go through renderFlyBug, which calls RenderLiving's func_77031_a; no scaling
 * hook is overridden.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelFlyBug;
import alrimex.entity.living.APVEntityFlyBug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class APVRenderFlyBug extends RenderLiving {

	private APVModelFlyBug model;

	public APVRenderFlyBug() {
		super(new APVModelFlyBug(), 0.4F);
		model = (APVModelFlyBug) super.field_77045_g;
		func_77042_a(new APVModelFlyBug());
	}

	public void renderFlyBug(final APVEntityFlyBug flybug, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		// Uses super because this class's func_77031_a calls renderFlyBug, so calling it would
		// loop forever.
		super.func_77031_a(flybug, x, y, z, yaw, ticks);
	}

	@Override
	public void func_77031_a(final EntityLiving entityliving, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		renderFlyBug((APVEntityFlyBug) entityliving, x, y, z, yaw, ticks);
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		// Casting means any entity other than APVEntityFlyBug throws ClassCastException.
		renderFlyBug((APVEntityFlyBug) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/flybug.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}

}
