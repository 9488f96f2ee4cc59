/*
 * Renders the knight bug at 1.5 times size with a shadow of 2. Each frame renderKnightBug may hand
 * the entity to BossStatus, then draws through RenderLiving. When the entity is powered,
 * func_77032_a adds an extra pass: pass 1 draws a scrolling, additively blended armor texture, and
 * pass 2 restores the GL state that pass 1 changed. The two passes rely on running in that order.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelKnightBug;
import alrimex.entity.living.APVEntityKnightBug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class APVRenderKnightBug extends RenderLiving {

	/**
	 * Texture for the overlay drawn in pass 1; shared by all instances.
	 */
	private static final ResourceLocation armor = new ResourceLocation("apv",
			"textures/entity/armor256+128.png");
	private APVModelKnightBug model;

	public APVRenderKnightBug() {
		super(new APVModelKnightBug(), 2);
		model = (APVModelKnightBug) super.field_77045_g;
		func_77042_a(new APVModelKnightBug());
	}

	public void renderKnightBug(final APVEntityKnightBug KnightBug, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		// Handed to BossStatus every frame while getbar returns true; nothing is cleared when it
		// returns false.
		if (KnightBug.getbar()) {
			BossStatus.func_82824_a(KnightBug, true);
		}
		// Uses super, since this class's func_77031_a calls back into renderKnightBug.
		super.func_77031_a(KnightBug, x, y, z, yaw, ticks);
	}

	@Override
	public void func_77031_a(final EntityLiving entityliving, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		renderKnightBug((APVEntityKnightBug) entityliving, x, y, z, yaw, ticks);
	}

	protected void scalebug(final APVEntityKnightBug KnightBug, final float ticks) {
		final float s = 1.5F;
		GL11.glScalef(s, s, s);
	}

	@Override
	protected void func_77041_b(final EntityLivingBase par1EntityLivingBase, final float par2) {
		scalebug((APVEntityKnightBug) par1EntityLivingBase, par2);
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		renderKnightBug((APVEntityKnightBug) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	/**
	 * Queries whether should render the specified pass or not.
	 */
	protected int renderKnightBugPassModel(final APVEntityKnightBug par1EntitySKnightBug, final int par2,
			final float par3) {
		// When not powered every pass returns -1 and no GL state is touched.
		if (par1EntitySKnightBug.getPowered()) {
			// Depth writes are turned off while func_82150_aj returns true and on otherwise.
			if (par1EntitySKnightBug.func_82150_aj()) {
				GL11.glDepthMask(false);
			} else {
				GL11.glDepthMask(true);
			}

			if (par2 == 1) {
				// f1 adds the partial tick par3 to field_70173_aa so the scroll moves smoothly
				// between ticks; f1 = 250.5 shifts the texture by 2.505 on both axes.
				final float f1 = par1EntitySKnightBug.field_70173_aa + par3;
				func_110776_a(armor);
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glLoadIdentity();
				final float f2 = f1 * 0.01F;
				final float f3 = f1 * 0.01F;
				GL11.glTranslatef(f2, f3, 0.0F);
				func_77042_a(model);
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glEnable(GL11.GL_BLEND);
				final float f4 = 0.5F;
				// Half-brightness colour, no lighting and ONE, ONE blending add the overlay on top
				// of the body texture as a glow.
				GL11.glColor4f(f4, f4, f4, 1.0F);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				// Returning 1 asks for pass 1 to be drawn; every other case returns -1.
				return 1;
			} else if (par2 == 2) {
				// Resets the texture matrix and turns lighting back on and blending off, so draws
				// after the overlay are not scrolled or additive.
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glLoadIdentity();
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_BLEND);
			}
		}

		return -1;
	}

	/**
	 * Queries whether should render the specified pass or not.
	 */
	@Override
	protected int func_77032_a(final EntityLivingBase par1EntityLivingBase, final int par2, final float par3) {
		// The cast requires an APVEntityKnightBug; another type throws ClassCastException.
		return renderKnightBugPassModel((APVEntityKnightBug) par1EntityLivingBase, par2, par3);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/APVModelKnightBug.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}
}
