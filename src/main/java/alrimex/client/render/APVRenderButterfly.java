/*
 * Renders butterfly entities at half size with no shadow, using the Helena texture. Both entry
 * points, func_76986_a and func_77031_a, cast the entity and go through renderButterfly, which
 * calls RenderLiving's own func_77031_a. The scaling hook func_77041_b halves the model on every
 * axis.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelButterfly;
import alrimex.entity.living.APVEntityButterfly;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class APVRenderButterfly extends RenderLiving {

	private APVModelButterfly model;

	public APVRenderButterfly() {
		super(new APVModelButterfly(), 0.0F);
		// model holds the instance given to super; func_77042_a below receives a separate new
		// instance.
		model = (APVModelButterfly) super.field_77045_g;
		func_77042_a(new APVModelButterfly());
	}

	public void renderButterfly(final APVEntityButterfly butterfly, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		// Calls the super version directly: func_77031_a here is overridden to call
		// renderButterfly, so calling it would recurse forever.
		super.func_77031_a(butterfly, x, y, z, yaw, ticks);
	}

	@Override
	public void func_77031_a(final EntityLiving entityliving, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		renderButterfly((APVEntityButterfly) entityliving, x, y, z, yaw, ticks);
	}

	protected void scalebug(final APVEntityButterfly butterfly, final float ticks) {
		final float s = 0.5F;
		// Halves each axis, so a model two units tall is drawn one unit tall.
		GL11.glScalef(s, s, s);
	}

	@Override
	protected void func_77041_b(final EntityLivingBase par1EntityLivingBase, final float par2) {
		// The cast requires that only APVEntityButterfly is passed; another type throws
		// ClassCastException.
		scalebug((APVEntityButterfly) par1EntityLivingBase, par2);
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		renderButterfly((APVEntityButterfly) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/Helena.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}

}
