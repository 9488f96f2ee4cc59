/*
 * Draws a model part from a display list that it compiles once, on its first visible render, from
 * the part's boxes. func_78785_a applies the part's offset, position and rotation, calls the list,
 * then renders each child inside the same transform, so children follow the parent. The list id
 * and compile flag persist across frames.
 */
package alrimex.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class APVRenderBase extends ModelRenderer {
	/**
	 * Id of the display list built by func_78788_d; it stays 0 until that first compile.
	 */
	private int field_78811_r;
	/**
	 * Set true after the compile, so later frames reuse the list instead of allocating a new one.
	 */
	private boolean field_78812_q;

	public APVRenderBase(final ModelBase p_i1172_1_, final int p_i1172_2_, final int p_i1172_3_) {
		super(p_i1172_1_);
		func_78784_a(p_i1172_2_, p_i1172_3_);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_78785_a(final float p_78785_1_) {
		// Nothing is drawn, children included, when field_78807_k is true or field_78806_j is
		// false.
		if (!field_78807_k && field_78806_j) {
			// The boxes are recorded with the scale of this first call, so a later call with
			// another scale still draws them at the first scale.
			if (!field_78812_q) {
				func_78788_d(p_78785_1_);
			}

			GL11.glTranslatef(field_82906_o, field_82908_p, field_82907_q);

			// With no rotation no matrix push is needed, and a zero position skips translation as
			// well.
			if ((field_78795_f == 0.0F) && (field_78796_g == 0.0F) && (field_78808_h == 0.0F)) {
				if ((field_78800_c == 0.0F) && (field_78797_d == 0.0F) && (field_78798_e == 0.0F)) {
					GL11.glCallList(field_78811_r);
					int i;

					if (field_78805_m != null) {
						for (i = 0; i < field_78805_m.size(); ++i) {
							((ModelRenderer) field_78805_m.get(i)).func_78785_a(p_78785_1_);
						}
					}
				} else {
					GL11.glTranslatef(field_78800_c * p_78785_1_, field_78797_d * p_78785_1_,
							field_78798_e * p_78785_1_);
					GL11.glCallList(field_78811_r);
					int j;

					if (field_78805_m != null) {
						for (j = 0; j < field_78805_m.size(); ++j) {
							((ModelRenderer) field_78805_m.get(j)).func_78785_a(p_78785_1_);
						}
					}

					// Undoes the translation by hand, since this branch saved no matrix.
					GL11.glTranslatef(-field_78800_c * p_78785_1_, -field_78797_d * p_78785_1_,
							-field_78798_e * p_78785_1_);
				}
			} else {
				GL11.glPushMatrix();
				GL11.glTranslatef(field_78800_c * p_78785_1_, field_78797_d * p_78785_1_,
						field_78798_e * p_78785_1_);

				// Angles are radians applied Y, then Z, then X; 0.5 rad becomes about 28.6
				// degrees.
				if (field_78796_g != 0.0F) {
					GL11.glRotatef(field_78796_g * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
				}

				if (field_78808_h != 0.0F) {
					GL11.glRotatef(field_78808_h * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
				}

				if (field_78795_f != 0.0F) {
					GL11.glRotatef(field_78795_f * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
				}

				GL11.glCallList(field_78811_r);
				int k;

				if (field_78805_m != null) {
					for (k = 0; k < field_78805_m.size(); ++k) {
						((ModelRenderer) field_78805_m.get(k)).func_78785_a(p_78785_1_);
					}
				}

				GL11.glPopMatrix();
			}

			// Removes the offset applied at the start, leaving the matrix as the caller had it.
			GL11.glTranslatef(-field_82906_o, -field_82908_p, -field_82907_q);
		}
	}

	// Compiles all boxes of this renderer into a single display list
	@SideOnly(Side.CLIENT)
	private void func_78788_d(final float p_78788_1_) {
		field_78811_r = GLAllocation.func_74526_a(1);
		GL11.glNewList(field_78811_r, 4864);
		final Tessellator tessellator = Tessellator.field_78398_a;

		for (int i = 0; i < field_78804_l.size(); ++i) {
			((ModelBox) field_78804_l.get(i)).func_78245_a(tessellator, p_78788_1_);
		}

		GL11.glEndList();
		field_78812_q = true;
	}
}
