/*
 * Renders the PWorm entity at 0.3 of its model size with no shadow. Both render entry points cast
 * to APVEntityPWorm and go through renderPWorm to RenderLiving's func_77031_a, and the scaling
 * hook func_77041_b shrinks the model before it is drawn.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelPWorm;
import alrimex.entity.living.APVEntityPWorm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class APVRenderPWorm extends RenderLiving {

	private APVModelPWorm model;

	public APVRenderPWorm() {
		super(new APVModelPWorm(), 0.0F);
		// model keeps the instance handed to super, while func_77042_a below receives a separate
		// new one.
		model = (APVModelPWorm) super.field_77045_g;
		func_77042_a(new APVModelPWorm());
	}

	public void renderPWorm(final APVEntityPWorm epworm, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		// Calls the super version directly: func_77031_a here is overridden to call renderPWorm,
		// which would recurse forever.
		super.func_77031_a(epworm, x, y, z, yaw, ticks);
	}

	protected void scalebug(final APVEntityPWorm epworm, final float ticks) {
		final float s = 0.3F;
		// Uniform 0.3 scale: a model ten units long is drawn three units long.
		GL11.glScalef(s, s, s);
	}

	@Override
	protected void func_77041_b(final EntityLivingBase par1EntityLivingBase, final float par2) {
		// The cast requires an APVEntityPWorm; any other type throws ClassCastException.
		scalebug((APVEntityPWorm) par1EntityLivingBase, par2);
	}

	@Override
	public void func_77031_a(final EntityLiving entityliving, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		renderPWorm((APVEntityPWorm) entityliving, x, y, z, yaw, ticks);
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		renderPWorm((APVEntityPWorm) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/APVModelPWorm.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}

}
