/*
 * Renders the beam entity as a quarter-size APVModelBeam with face culling off. func_76986_a casts
 * the entity and hands it to doRenderBeam, which blends yaw and pitch between the previous and
 * current tick and passes them to the model. Every state change made here is undone before
 * returning, except the alpha test, which is left enabled.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelBeam;
import alrimex.entity.APVEntityBeam;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class APVRenderBeam extends Render {

	APVModelBeam model = new APVModelBeam();
	private float field_77002_a;

	public APVRenderBeam(final float p_i9999_1_) {
		field_77002_a = p_i9999_1_;
	}

	/**
	 * Blends linearly with no wrap at ±180, then adds a half turn; target 10, source 20, alpha 0.5
	 * gives 10 + 5 + 180 = 195.
	 */
	private float func_82400_a(final float target, final float source, final float alpha) {
		return target + (source - target) * alpha + 180F;
	}

	public void doRenderBeam(final APVEntityBeam Beam, final double x, final double y, final double z,
			final float rotationYaw, final float partialTicks) {
		GL11.glPushMatrix();
		// Culling is off so faces seen from behind still show; it is turned back on before the
		// pop.
		GL11.glDisable(GL11.GL_CULL_FACE);

		final float yaw = func_82400_a(Beam.field_70126_B, Beam.field_70177_z, partialTicks);

		final float pitch = Beam.field_70127_C + (Beam.field_70125_A - Beam.field_70127_C) * partialTicks;

		GL11.glTranslatef((float) x, (float) y, (float) z);

		func_110777_b(Beam);

		final float scale = 1F / 16F;
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		// Shrinks the model to a quarter on every axis, on top of the 1/16 unit scale passed to
		// the model.
		GL11.glScalef(.25F, .25F, .25F);

		GL11.glEnable(GL11.GL_ALPHA_TEST);

		model.func_78088_a(Beam, 0F, 0F, 0F, yaw, pitch, scale);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		// The cast requires that this renderer is registered only for APVEntityBeam; any other
		// entity throws ClassCastException.
		doRenderBeam((APVEntityBeam) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/APVModelBeam.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}

}
