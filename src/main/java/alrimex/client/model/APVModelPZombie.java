/*
 * Builds a client-only biped model from six APVRenderBase parts plus two chained pairs of worm
 * parts, and poses it each frame. The constructor sets each part's texture offset, box and pivot,
 * then hangs worm21 and worm22 under armL and worm11 and worm12 under legR. func_78088_a calls
 * func_78087_a first and then draws only the six top-level parts. func_78087_a writes angles and
 * pivots into both these parts and the inherited ModelBiped parts, driven by the inherited pose
 * fields, field_78095_p and the entity cast to APVEntityPZombie.
 */
package alrimex.client.model;

import alrimex.client.render.APVRenderBase;
import alrimex.entity.living.APVEntityPZombie;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class APVModelPZombie extends ModelBiped {
	/**
	 * Only these six parts get a direct func_78785_a call in func_78088_a.
	 */
	public APVRenderBase head;
	public APVRenderBase body;
	public APVRenderBase armR;
	public APVRenderBase armL;
	public APVRenderBase legR;
	public APVRenderBase legL;
	/**
	 * The worm parts have no draw call of their own; they are attached to armL or legR as
	 * children.
	 */
	public APVRenderBase worm11;
	public APVRenderBase worm12;
	public APVRenderBase worm21;
	public APVRenderBase worm22;

	public APVModelPZombie() {
		this.field_78090_t = 256;
		this.field_78089_u = 64;
		head = new APVRenderBase(this, 192, 0);
		head.func_78789_a(-8.0F, -16.0F, -8.0F, 16, 16, 16);
		head.func_78793_a(0.0F, -24.0F, 0.0F);
		setRotation(head, 0.0F, 0.0F, 0.0F);
		body = new APVRenderBase(this, 66, 32);
		body.func_78789_a(-8.0F, 0.0F, -4.0F, 16, 24, 8);
		body.func_78793_a(0.0F, -24.0F, 0.0F);
		setRotation(body, 0.0F, 0.0F, 0.0F);
		armR = new APVRenderBase(this, 33, 32);
		armR.func_78789_a(-4.0F, -3.0F, -4.0F, 8, 24, 8);
		armR.func_78793_a(-12.0F, -21.0F, 0.0F);
		setRotation(armR, 0.0F, 0.0F, 0.0F);
		armL = new APVRenderBase(this, 115, 44);
		armL.func_78789_a(-4.0F, -3.0F, -4.0F, 8, 12, 8);
		armL.func_78793_a(12.0F, -21.0F, 0.0F);
		setRotation(armL, 0.0F, 0.0F, 0.0F);
		legR = new APVRenderBase(this, 0, 32);
		legR.func_78789_a(-4.0F, 0.0F, -4.0F, 8, 24, 8);
		legR.func_78793_a(-4.0F, 0.0F, 0.0F);
		setRotation(legR, 0.0F, 0.0F, 0.0F);
		legL = new APVRenderBase(this, 118, 0);
		legL.func_78789_a(-4.0F, 0.0F, -4.0F, 8, 24, 8);
		legL.func_78793_a(4.0F, 0.0F, 0.0F);
		setRotation(legL, 0.0F, 0.0F, 0.0F);
		// The worm parts get no func_78793_a call here, so their placement comes from the box
		// offsets alone.
		worm11 = new APVRenderBase(this, 0, 13);
		worm11.func_78789_a(-14.0F, 5.0F, -2.0F, 6, 4, 4);
		// worm11 keeps this z tilt, because func_78087_a sets only its yaw and pitch.
		setRotation(worm11, 0.0F, 0.0F, -0.5576792F);
		worm12 = new APVRenderBase(this, 30, 13);
		worm12.func_78789_a(-18.0F, 6.0F, -1.0F, 4, 2, 2);
		worm21 = new APVRenderBase(this, 0, 0);
		worm21.func_78789_a(-2.0F, 9.0F, -2.0F, 4, 6, 4);
		setRotation(worm21, 0.0F, 0.0F, 0.0F);
		worm22 = new APVRenderBase(this, 30, 0);
		worm22.func_78789_a(-1.0F, 15.0F, -1.0F, 2, 4, 2);
		setRotation(worm22, 0.0F, 0.0F, 0.0F);
		// the worms hang off the left arm and the right leg
		armL.func_78792_a(worm21);
		worm21.func_78792_a(worm22);
		legR.func_78792_a(worm11);
		worm11.func_78792_a(worm12);
	}

	/**
	 * Posing must come before the draw calls so they use this frame's angles.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		head.func_78785_a(scaleFactor);
		body.func_78785_a(scaleFactor);
		armR.func_78785_a(scaleFactor);
		armL.func_78785_a(scaleFactor);
		legR.func_78785_a(scaleFactor);
		legL.func_78785_a(scaleFactor);
	}

	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order.
	 */
	private void setRotation(APVRenderBase model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		// 57.295776 is 180/π, which turns degrees into radians; for example, a yaw of 90 becomes
		// about 1.571.
		head.field_78796_g = netHeadYaw / 57.295776F;
		head.field_78795_f = headPitch / 57.295776F;
		// The inherited head parts follow the same angles as the custom head.
		field_78116_c.field_78796_g = netHeadYaw / 57.295776F;
		field_78116_c.field_78795_f = headPitch / 57.295776F;
		field_78114_d.field_78796_g = head.field_78796_g;
		field_78114_d.field_78795_f = head.field_78795_f;
		// The arm pivots are reset on every call, so changes made to them elsewhere do not carry
		// over.
		armR.field_78800_c = -12.0F;
		armR.field_78797_d = -21.0F;
		armL.field_78800_c = 12.0F;
		armL.field_78797_d = -21.0F;
		// The arms swing in opposite phase, and each leg moves opposite to its same-side arm. With
		// limbSwing 0 and limbSwingAmount 1: armR = cos(π) = -1, armL = 1, legR = 1.4, legL =
		// -1.4.
		armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		armL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		armR.field_78808_h = 0.0F;
		armL.field_78808_h = 0.0F;
		legR.field_78798_e = -4.0F;
		legL.field_78798_e = 4.0F;
		legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		legL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		legR.field_78796_g = 0.0F;
		legL.field_78796_g = 0.0F;
		float f6;
		float f7;
		// When field_78093_q is set, this tilts both arms by -π/5 and fixes the legs at -2π/5
		// pitch, splayed by ±π/10 yaw.
		if (field_78093_q) {
			armR.field_78795_f += -((float)Math.PI / 5F);
			armL.field_78795_f += -((float)Math.PI / 5F);
			legR.field_78795_f = -((float)Math.PI * 2F / 5F);
			legL.field_78795_f = -((float)Math.PI * 2F / 5F);
			legR.field_78796_g = ((float)Math.PI / 10F);
			legL.field_78796_g = -((float)Math.PI / 10F);
		}

		// A nonzero value halves armL's swing and pulls it back by π/10 per unit; for example, 1
		// gives swing*0.5 - 0.314.
		if (field_78119_l != 0) {
			armL.field_78795_f = armL.field_78795_f * 0.5F - ((float)Math.PI / 10F) * field_78119_l;
		}

		if (field_78120_m != 0) {
			armR.field_78795_f = armR.field_78795_f * 0.5F - ((float)Math.PI / 10F) * field_78120_m;
		}

		armR.field_78796_g = 0.0F;
		armL.field_78796_g = 0.0F;
		// Values at or below -9990 skip this block. For field_78095_p = 0.5: f6 = 1 - 0.5^4 =
		// 0.9375, and f7 = sin(0.9375π) ≈ 0.195.
		if (field_78095_p > -9990.0F) {
			f6 = field_78095_p;
			body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f6) * (float)Math.PI * 2.0F) * 0.2F;
			armR.field_78796_g += body.field_78796_g;
			armL.field_78796_g += body.field_78796_g;
			armL.field_78795_f += body.field_78796_g;
			f6 = 1.0F - field_78095_p;
			f6 *= f6;
			f6 *= f6;
			f6 = 1.0F - f6;
			f7 = MathHelper.func_76126_a(f6 * (float)Math.PI);
			float f8 = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -(head.field_78795_f - 0.7F) * 0.75F;
			armR.field_78795_f = (float)((double)armR.field_78795_f - ((double)f7 * 1.2D + (double)f8));
			armR.field_78796_g += body.field_78796_g * 2.0F;
			armR.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -0.4F;
		}

		// When field_78117_n is set, the body leans forward 0.5 and the head pivot drops from -24
		// to -22. The else branch restores these values, because they are not reset anywhere else.
		if (field_78117_n) {
			body.field_78795_f = 0.5F;
			armR.field_78795_f += 0.4F;
			armL.field_78795_f += 0.4F;
			legR.field_78798_e = 4.0F;
			legL.field_78798_e = 4.0F;
			legR.field_78797_d = -3.0F;
			legL.field_78797_d = -3.0F;
			head.field_78797_d = -22.0F;
			field_78114_d.field_78797_d = -22.0F;
		} else {
			body.field_78795_f = 0.0F;
			legR.field_78798_e = 0.0F;
			legL.field_78798_e = 0.0F;
			legR.field_78797_d = 0.0F;
			legL.field_78797_d = 0.0F;
			head.field_78797_d = -24.0F;
			field_78114_d.field_78797_d = -24.0F;
		}

		// The roll term stays between 0 and 0.1 and is applied with opposite signs to the two
		// arms, so they sway apart.
		armR.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		armL.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		armR.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		armL.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		float f9;
		float f10;
		// With f6 and f7 at 0, the subtractions below have no effect. Both arms point forward at
		// -π/2 and follow the head's pitch and yaw, and armL gets an extra 0.4 yaw.
		if (field_78118_o) {
			f6 = 0.0F;
			f7 = 0.0F;
			armR.field_78808_h = 0.0F;
			armL.field_78808_h = 0.0F;
			armR.field_78796_g = -(0.1F - f6 * 0.6F) + head.field_78796_g;
			armL.field_78796_g = 0.1F - f6 * 0.6F + head.field_78796_g + 0.4F;
			armR.field_78795_f = -((float)Math.PI / 2F) + head.field_78795_f;
			armL.field_78795_f = -((float)Math.PI / 2F) + head.field_78795_f;
			armR.field_78795_f -= f6 * 1.2F - f7 * 0.4F;
			armL.field_78795_f -= f6 * 1.2F - f7 * 0.4F;
			armR.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			armL.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			armR.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			armL.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		}

		// From here, armR's three angles are fully rewritten, so the values set above do not reach
		// it. armL keeps its pitch and yaw, but its roll goes to 0. For field_78095_p = 0.5: f9 =
		// 1, f10 = sin(0.75π) ≈ 0.707, and armR pitch = -π/2 - (1.2 - 0.283) ≈ -2.49 before sway.
		f9 = MathHelper.func_76126_a(field_78095_p * (float)Math.PI);
		f10 = MathHelper.func_76126_a((1.0F - (1.0F - field_78095_p) * (1.0F - field_78095_p)) * (float)Math.PI);
		armR.field_78808_h = 0.0F;
		armL.field_78808_h = 0.0F;
		armR.field_78796_g = -(0.1F - f9 * 0.6F);
		armR.field_78795_f = -((float)Math.PI / 2F);
		armR.field_78795_f -= f9 * 1.2F - f10 * 0.4F;
		armR.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		armR.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		// The inherited field_78112_f gets the same formula as armR, while field_78113_g only has
		// its roll cleared.
		field_78112_f.field_78808_h = 0.0F;
		field_78113_g.field_78808_h = 0.0F;
		field_78112_f.field_78796_g = -(0.1F - f9 * 0.6F);
		field_78112_f.field_78795_f = -((float)Math.PI / 2F);
		field_78112_f.field_78795_f -= f9 * 1.2F - f10 * 0.4F;
		field_78112_f.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		field_78112_f.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		// Each first segment swings on a 0.35 frequency, up to 0.1π yaw. Each tip segment uses a
		// 0.45 frequency at half that amplitude, so the tip moves out of step with its parent.
		worm21.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.35F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.1F;
		worm22.field_78796_g = -(MathHelper.func_76134_b(ageInTicks * 0.45F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.05F);
		worm21.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.35F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.03F;
		worm21.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.25F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.025F;
		worm11.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.35F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.1F;
		worm12.field_78795_f = -(MathHelper.func_76134_b(ageInTicks * 0.45F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.05F);
		worm11.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.35F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.03F;
		// Any entity that is not an APVEntityPZombie throws a ClassCastException here.
		APVEntityPZombie pzombie = (APVEntityPZombie)entity;
		// When getHead() is true, this fast oscillation (frequency 3, up to 0.05π) replaces the
		// headPitch-based pitch set earlier.
		if (pzombie.getHead()) {
			head.field_78795_f = -(MathHelper.func_76134_b(ageInTicks * 3.0F + (float)Math.PI * 0.15F) * (float)Math.PI * 0.05F);
		}
	}

	}
