/*
 * Defines a ModelBase built from 33 APVRenderBase parts (head1 to head3, body1 to body5, eighteen
 * Lleg and Rleg parts, Rjoint1, Rjoint2, Ljoint1, Ljoint2 and body_buck1 to body_buck3), each set
 * up once in the constructor with fixed values and a base rotation. Each call to func_78088_a
 * first runs setRotationAngles, which rewrites the head angles from netHeadYaw and headPitch and
 * the Lleg and Rleg angles from limbSwing and limbSwingAmount. It then calls func_78785_a with
 * scale on every part. The angle fields are state shared by the constructor and setRotationAngles:
 * the base constants passed to setRotation reappear as offsets in setRotationAngles, so a change
 * to one must be copied to the other. The body, joint and body_buck parts keep their constructor
 * rotations, because nothing later writes them.
 */
package alrimex.client.model;

import alrimex.client.render.APVRenderBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class APVModelKnightBug extends ModelBase{
	
	/**
	 * Three parts that share the same func_78793_a arguments; only their field_78795_f and
	 * field_78796_g are changed each frame, by netHeadYaw and headPitch.
	 */
	APVRenderBase head1;
	APVRenderBase head2;
	APVRenderBase head3;
	
	/**
	 * Five parts that setRotationAngles never touches, so the rotations set in the constructor
	 * stay fixed.
	 */
	APVRenderBase body1;
	APVRenderBase body2;
	APVRenderBase body3;
	APVRenderBase body4;
	APVRenderBase body5;
	
	/**
	 * The legs are named by side (L or R), leg number (1 to 3) and segment (1 to 3). In
	 * setRotationAngles all three segments of one leg get identical field_78796_g offsets, so they
	 * turn together.
	 */
	APVRenderBase Lleg11;
	APVRenderBase Lleg12;
	APVRenderBase Lleg13;
	
	APVRenderBase Lleg21;
	APVRenderBase Lleg22;
	APVRenderBase Lleg23;
	
	APVRenderBase Lleg31;
	APVRenderBase Lleg32;
	APVRenderBase Lleg33;
	
	APVRenderBase Rleg11;
	APVRenderBase Rleg12;
	APVRenderBase Rleg13;
	
	APVRenderBase Rleg21;
	APVRenderBase Rleg22;
	APVRenderBase Rleg23;
	
	APVRenderBase Rleg31;
	APVRenderBase Rleg32;
	APVRenderBase Rleg33;
	
	/**
	 * The four joint parts are only set up and passed to func_78785_a; no animation writes them.
	 */
	APVRenderBase Rjoint1;
	APVRenderBase Rjoint2;
	
	APVRenderBase Ljoint1;
	APVRenderBase Ljoint2;
	/**
	 * Every part follows the same sequence: construct with this and two ints, call func_78789_a,
	 * call func_78793_a, call func_78787_b(256, 128), set field_78809_i, then call setRotation.
	 * The pair 256, 128 matches field_78090_t and field_78089_u below, so a change to those values
	 * needs the same change in every func_78787_b call.
	 */
	public APVModelKnightBug()
	{
	  field_78090_t = 256;
	  field_78089_u = 128;
	  
	    head1 = new APVRenderBase(this, 152, 109);
	    head1.func_78789_a(-5.5F, -5.5F, -6.5F, 11, 9, 10);
	    head1.func_78793_a(0F, 14F, -19.5F);
	    head1.func_78787_b(256, 128);
	    head1.field_78809_i = true;
	    // 0.3346075F is the base pitch that setRotationAngles adds headPitch to for head1. head2
	    // (0.5205006F) and head3 (0.9666439F) are paired the same way.
	    setRotation(head1, 0.3346075F, 0F, 0F);
	    head2 = new APVRenderBase(this, 152, 96);
	    head2.func_78789_a(-3F, -6F, -11F, 6, 6, 6);
	    head2.func_78793_a(0F, 14F, -19.5F);
	    head2.func_78787_b(256, 128);
	    head2.field_78809_i = true;
	    setRotation(head2, 0.5205006F, 0F, 0F);
	    head3 = new APVRenderBase(this, 178, 98);
	    head3.func_78789_a(-1F, -9.5F, -14F, 2, 2, 7);
	    head3.func_78793_a(0F, 14F, -19.5F);
	    head3.func_78787_b(256, 128);
	    head3.field_78809_i = true;
	    setRotation(head3, 0.9666439F, 0F, 0F);
	    body1 = new APVRenderBase(this, 0, 97);
	    body1.func_78789_a(-7F, -10.8F, -6F, 24, 16, 15);
	    body1.func_78793_a(-5F, 12F, -13F);
	    body1.func_78787_b(256, 128);
	    body1.field_78809_i = true;
	    setRotation(body1, 0.5576792F, 0F, 0F);
	    body2 = new APVRenderBase(this, 0, 66);
	    body2.func_78789_a(-7F, -11F, -6F, 24, 13, 16);
	    body2.func_78793_a(-5F, 9F, -5F);
	    body2.func_78787_b(256, 128);
	    body2.field_78809_i = true;
	    setRotation(body2, 0F, 0F, 0F);
	    body3 = new APVRenderBase(this, 0, 33);
	    body3.func_78789_a(-7F, -11.5F, -6F, 24, 16, 15);
	    body3.func_78793_a(-5F, 11F, 4F);
	    body3.func_78787_b(256, 128);
	    body3.field_78809_i = true;
	    setRotation(body3, -0.5576792F, 0F, 0F);
	    body4 = new APVRenderBase(this, 83, 47);
	    body4.func_78789_a(-7F, -11F, -6F, 24, 8, 24);
	    body4.func_78793_a(-5F, 22.6F, -9.3F);
	    body4.func_78787_b(256, 128);
	    body4.field_78809_i = true;
	    setRotation(body4, 0F, 0F, 0F);
	    body5 = new APVRenderBase(this, 10, 30);
	    body5.func_78789_a(-7F, -11F, -6F, 24, 1, 1);
	    body5.func_78793_a(-5F, 29.6F, 14.3F);
	    body5.func_78787_b(256, 128);
	    body5.field_78809_i = true;
	    setRotation(body5, 0F, 0F, 0F);
	    Lleg11 = new APVRenderBase(this, 70, 6);
	    Lleg11.func_78789_a(0F, -3F, -3F, 13, 6, 6);
	    Lleg11.func_78793_a(15F, 11F, -13F);
	    Lleg11.func_78787_b(256, 128);
	    Lleg11.field_78809_i = true;
	    // The y and z values given here are the same constants that setRotationAngles uses as
	    // offsets. When limbSwingAmount is 0, the animation therefore leaves every leg at exactly
	    // these angles.
	    setRotation(Lleg11, 0F, 0.8551081F, -0.4833219F);
	    Lleg12 = new APVRenderBase(this, 110, 6);
	    Lleg12.func_78789_a(3F, -12.5F, -1.5F, 16, 3, 3);
	    Lleg12.func_78793_a(15F, 11F, -13F);
	    Lleg12.func_78787_b(256, 128);
	    Lleg12.field_78809_i = true;
	    setRotation(Lleg12, 0F, 0.8551081F, 1.003822F);
	    Lleg13 = new APVRenderBase(this, 0, 0);
	    Lleg13.func_78789_a(18F, 9.5F, -1F, 5, 1, 2);
	    Lleg13.func_78793_a(15F, 11F, -13F);
	    Lleg13.func_78787_b(256, 128);
	    Lleg13.field_78809_i = true;
	    setRotation(Lleg13, 0F, 0.8551081F, 0F);
	    Lleg21 = new APVRenderBase(this, 70, 6);
	    Lleg21.func_78789_a(0F, -3.5F, -2.5F, 13, 6, 6);
	    Lleg21.func_78793_a(15F, 11F, 2F);
	    Lleg21.func_78787_b(256, 128);
	    Lleg21.field_78809_i = true;
	    setRotation(Lleg21, 0F, -0.8551081F, -0.4833219F);
	    Lleg22 = new APVRenderBase(this, 110, 6);
	    Lleg22.func_78789_a(3F, -12.5F, -1F, 16, 3, 3);
	    Lleg22.func_78793_a(15F, 11F, 2F);
	    Lleg22.func_78787_b(256, 128);
	    Lleg22.field_78809_i = true;
	    setRotation(Lleg22, 0F, -0.8551081F, 1.003822F);
	    Lleg23 = new APVRenderBase(this, 16, 0);
	    Lleg23.func_78789_a(18F, 9.5F, -0.5F, 5, 1, 2);
	    Lleg23.func_78793_a(15F, 11F, 2F);
	    Lleg23.func_78787_b(256, 128);
	    Lleg23.field_78809_i = true;
	    setRotation(Lleg23, 0F, -0.8551081F, 0F);
	    Lleg31 = new APVRenderBase(this, 200, 6);
	    Lleg31.func_78789_a(0F, -3F, -3F, 15, 6, 6);
	    Lleg31.func_78793_a(9F, 14F, 12F);
	    Lleg31.func_78787_b(256, 128);
	    Lleg31.field_78809_i = true;
	    setRotation(Lleg31, 0F, -1.226894F, -0.2602503F);
	    Lleg32 = new APVRenderBase(this, 150, 6);
	    Lleg32.func_78789_a(6F, -11.5F, -1.5F, 19, 3, 3);
	    Lleg32.func_78793_a(9F, 14F, 12F);
	    Lleg32.func_78787_b(256, 128);
	    Lleg32.field_78809_i = true;
	    setRotation(Lleg32, 0F, -1.226894F, 0.7435722F);
	    Lleg33 = new APVRenderBase(this, 32, 0);
	    Lleg33.func_78789_a(23F, 8.5F, -1F, 5, 1, 2);
	    Lleg33.func_78793_a(9F, 15F, 12F);
	    Lleg33.func_78787_b(256, 128);
	    Lleg33.field_78809_i = true;
	    setRotation(Lleg33, 0F, -1.226894F, 0F);
	    Rleg11 = new APVRenderBase(this, 70, 20);
	    Rleg11.func_78789_a(0F, -3F, -3F, 13, 6, 6);
	    Rleg11.func_78793_a(-15F, 11F, -13F);
	    Rleg11.func_78787_b(256, 128);
	    Rleg11.field_78809_i = true;
	    setRotation(Rleg11, 0F, 2.305074F, -0.4833219F);
	    Rleg12 = new APVRenderBase(this, 110, 20);
	    Rleg12.func_78789_a(3F, -12.5F, -1.5F, 16, 3, 3);
	    Rleg12.func_78793_a(-15F, 11F, -13F);
	    Rleg12.func_78787_b(256, 128);
	    Rleg12.field_78809_i = true;
	    setRotation(Rleg12, 0F, 2.305074F, 1.003822F);
	    Rleg13 = new APVRenderBase(this, 0, 5);
	    Rleg13.func_78789_a(18F, 9.5F, -1F, 5, 1, 2);
	    Rleg13.func_78793_a(-15F, 11F, -13F);
	    Rleg13.func_78787_b(256, 128);
	    Rleg13.field_78809_i = true;
	    setRotation(Rleg13, 0F, 2.305074F, 0F);
	    Rleg21 = new APVRenderBase(this, 70, 20);
	    Rleg21.func_78789_a(0F, -3.5F, -3.5F, 13, 6, 6);
	    Rleg21.func_78793_a(-15F, 11F, 2F);
	    Rleg21.func_78787_b(256, 128);
	    Rleg21.field_78809_i = true;
	    setRotation(Rleg21, 0F, -2.286478F, -0.4833219F);
	    Rleg22 = new APVRenderBase(this, 110, 20);
	    Rleg22.func_78789_a(3F, -12.5F, -2F, 16, 3, 3);
	    Rleg22.func_78793_a(-15F, 11F, 2F);
	    Rleg22.func_78787_b(256, 128);
	    Rleg22.field_78809_i = true;
	    setRotation(Rleg22, 0F, -2.286478F, 1.003822F);
	    Rleg23 = new APVRenderBase(this, 16, 5);
	    Rleg23.func_78789_a(18F, 9.5F, -1.5F, 5, 1, 2);
	    Rleg23.func_78793_a(-15F, 11F, 2F);
	    Rleg23.func_78787_b(256, 128);
	    Rleg23.field_78809_i = true;
	    setRotation(Rleg23, 0F, -2.286478F, 0F);
	    Rleg31 = new APVRenderBase(this, 200, 20);
	    Rleg31.func_78789_a(0F, -3F, -3F, 15, 6, 6);
	    Rleg31.func_78793_a(-9F, 14F, 12F);
	    Rleg31.func_78787_b(256, 128);
	    Rleg31.field_78809_i = true;
	    setRotation(Rleg31, 0F, -1.933288F, -0.2602503F);
	    Rleg32 = new APVRenderBase(this, 150, 20);
	    Rleg32.func_78789_a(6F, -11.5F, -1.5F, 19, 3, 3);
	    Rleg32.func_78793_a(-9F, 14F, 12F);
	    Rleg32.func_78787_b(256, 128);
	    Rleg32.field_78809_i = true;
	    setRotation(Rleg32, 0F, -1.933288F, 0.7435722F);
	    Rleg33 = new APVRenderBase(this, 32, 5);
	    Rleg33.func_78789_a(23F, 8.5F, -1F, 5, 1, 2);
	    Rleg33.func_78793_a(-9F, 15F, 12F);
	    Rleg33.func_78787_b(256, 128);
	    Rleg33.field_78809_i = true;
	    setRotation(Rleg33, 0F, -1.933288F,0F );
	    Rjoint1 = new APVRenderBase(this, 190, 70);
	    Rjoint1.func_78789_a(0F, -4F, -4F, 6, 10, 10);
	    Rjoint1.func_78793_a(-10F, 8F, -13F);
	    Rjoint1.func_78787_b(256, 128);
	    Rjoint1.field_78809_i = true;
	    // -0.7853982F is -π/4. All four joints share this x rotation and differ only in y.
	    setRotation(Rjoint1, -0.7853982F, 2.825574F, 0F);
	    Rjoint2 = new APVRenderBase(this, 190, 70);
	    Rjoint2.func_78789_a(0F, -4F, -4F, 6, 10, 10);
	    Rjoint2.func_78793_a(-10F, 8F, 2F);
	    Rjoint2.func_78787_b(256, 128);
	    Rjoint2.field_78809_i = true;
	    setRotation(Rjoint2, -0.7853982F, -2.751217F, 0F);
	    Ljoint1 = new APVRenderBase(this, 190, 46);
	    Ljoint1.func_78789_a(0F, -4F, -4F, 6, 10, 10);
	    Ljoint1.func_78793_a(10F, 8F, -13F);
	    Ljoint1.func_78787_b(256, 128);
	    Ljoint1.field_78809_i = true;
	    setRotation(Ljoint1, -0.7853982F, 0.3346075F, 0F);
	    Ljoint2 = new APVRenderBase(this, 190, 46);
	    Ljoint2.func_78789_a(0F, -4F, -4F, 6, 10, 10);
	    Ljoint2.func_78793_a(10F, 8F, 2F);
	    Ljoint2.func_78787_b(256, 128);
	    Ljoint2.field_78809_i = true;
	    setRotation(Ljoint2, -0.7853982F, -0.3717861F, 0F);
	    // body_buck1 to body_buck3 are declared at the end of the class. Java allows fields to be
	    // declared after the constructor that assigns them.
	    body_buck1 = new APVRenderBase(this, 81, 100);
	    body_buck1.func_78789_a(-9F, -7F, 0F, 17, 11, 17);
	    body_buck1.func_78793_a(0.5F, 13.5F, 9F);
	    body_buck1.func_78787_b(256, 128);
	    body_buck1.field_78809_i = true;
	    setRotation(body_buck1, 0F, 0F, 0F);
	    body_buck2 = new APVRenderBase(this, 86, 80);
	    body_buck2.func_78789_a(-9F, -7F, 0F, 17, 9, 8);
	    body_buck2.func_78793_a(0.5F, 11.5F, 21F);
	    body_buck2.func_78787_b(256, 128);
	    body_buck2.field_78809_i = true;
	    setRotation(body_buck2, -0.7853982F, 0F, 0F);
	    body_buck3 = new APVRenderBase(this, 0, 11);
	    body_buck3.func_78789_a(-9F, -7F, -0.7F, 17, 1, 17);
	    body_buck3.func_78793_a(0.5F, 24.5F, 9F);
	    body_buck3.func_78787_b(256, 128);
	    body_buck3.field_78809_i = true;
	    setRotation(body_buck3, 0F, 0F, 0F);
		
	}
	
	/**
	 * Angles are written by setRotationAngles before any part's func_78785_a call, so every part
	 * uses this frame's angles. Moving that call below the part calls would apply the previous
	 * frame's angles.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    head1.func_78785_a(scale);
	    head2.func_78785_a(scale);
	    head3.func_78785_a(scale);
	    body1.func_78785_a(scale);
	    body2.func_78785_a(scale);
	    body3.func_78785_a(scale);
	    body4.func_78785_a(scale);
	    body5.func_78785_a(scale);
	    Lleg11.func_78785_a(scale);
	    Lleg12.func_78785_a(scale);
	    Lleg13.func_78785_a(scale);
	    Lleg21.func_78785_a(scale);
	    Lleg22.func_78785_a(scale);
	    Lleg23.func_78785_a(scale);
	    Lleg31.func_78785_a(scale);
	    Lleg32.func_78785_a(scale);
	    Lleg33.func_78785_a(scale);
	    Rleg11.func_78785_a(scale);
	    Rleg12.func_78785_a(scale);
	    Rleg13.func_78785_a(scale);
	    Rleg21.func_78785_a(scale);
	    Rleg22.func_78785_a(scale);
	    Rleg23.func_78785_a(scale);
	    Rleg31.func_78785_a(scale);
	    Rleg32.func_78785_a(scale);
	    Rleg33.func_78785_a(scale);
	    Rjoint1.func_78785_a(scale);
	    Rjoint2.func_78785_a(scale);
	    Ljoint1.func_78785_a(scale);
	    Ljoint2.func_78785_a(scale);
	    body_buck1.func_78785_a(scale);
	    body_buck2.func_78785_a(scale);
	    body_buck3.func_78785_a(scale);
	}
	
	/**
	 * Writes the three angle fields directly. It is used only in the constructor, and
	 * setRotationAngles later overwrites some of the same fields.
	 */
	private void setRotation(APVRenderBase model, float x, float y, float z)
	{
	  model.field_78795_f = x;
	  model.field_78796_g = y;
	  model.field_78808_h = z;
	}
	 
	/**
	 * Recomputes angles every frame from fixed base constants plus offsets, without reading the
	 * current field values, so nothing builds up across calls. The scale and ageInTicks parameters
	 * are not used.
	 */
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Dividing by 180/π turns degrees into radians. For example, netHeadYaw 90 gives 90 /
		// 57.2958 ≈ 1.5708. With headPitch 30, head1's field_78795_f becomes 0.3346 + 0.5236 ≈
		// 0.8582.
		head1.field_78796_g =netHeadYaw/(180F / (float)Math.PI);
		head1.field_78795_f = 0.3346075F+headPitch/(180F / (float)Math.PI);
		
		head2.field_78796_g =netHeadYaw/(180F / (float)Math.PI);
		head2.field_78795_f = 0.5205006F+headPitch/(180F / (float)Math.PI);
		
		head3.field_78796_g =netHeadYaw/(180F / (float)Math.PI);
		head3.field_78795_f = 0.9666439F+headPitch/(180F / (float)Math.PI);
		
		//左前脚
		Lleg11.field_78796_g=0.8551081F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		// Every leg line uses the same phase, limbSwing * 0.3662F + π, so all legs stay in step
		// and differ only in sign and factor. Here the factors 2.5F * 0.2F reduce to 0.5 *
		// limbSwingAmount; at limbSwingAmount 0.5 this adds 0.25 times the MathHelper result to
		// -0.4833219F.
		Lleg11.field_78808_h=-0.4833219F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		// The field_78796_g term is multiplied by 1.0F * limbSwingAmount * 1.0F, which is just
		// limbSwingAmount, so at limbSwingAmount 0 it adds nothing.
		Lleg12.field_78796_g=0.8551081F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Lleg12.field_78808_h=1.003822F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		// Lleg13's constructor z rotation is 0, so no constant appears before the MathHelper term
		// here.
		Lleg13.field_78796_g=0.8551081F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Lleg13.field_78808_h= MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		//左后脚
		Lleg31.field_78796_g=-1.226894F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		// Lleg3x subtracts the z term and uses factor 2.0F, so its amplitude is 0.4 *
		// limbSwingAmount. Lleg1x adds its term with amplitude 0.5 * limbSwingAmount.
		Lleg31.field_78808_h=-0.2602503F - MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		Lleg32.field_78796_g=-1.226894F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Lleg32.field_78808_h=0.7435722F - MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		Lleg33.field_78796_g=-1.226894F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Lleg33.field_78808_h=-MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		//左中脚
		Lleg21.field_78796_g=-0.8551081F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		// Lleg2x subtracts the field_78796_g term where Lleg1x and Lleg3x add it, so this leg's
		// yaw moves opposite to theirs for the same phase.
		Lleg21.field_78808_h=-0.4833219F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		Lleg22.field_78796_g=-0.8551081F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Lleg22.field_78808_h=1.003822F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		Lleg23.field_78796_g=-0.8551081F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Lleg23.field_78808_h= MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		//右脚
		Rleg11.field_78796_g=2.305074F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		// Rleg1x subtracts the z term with factor 2.0F, the reverse of Lleg1x, which adds it with
		// 2.5F.
		Rleg11.field_78808_h=-0.4833219F - MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		Rleg12.field_78796_g=2.305074F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg12.field_78808_h=1.003822F - MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		Rleg13.field_78796_g=2.305074F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg13.field_78808_h=-MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI)  * 2.0F * limbSwingAmount * 0.2F;
		
		// Rleg3x adds its z term with factor 2.5F, the reverse of Lleg3x, which subtracts it with
		// 2.0F.
		Rleg31.field_78796_g=-1.933288F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg31.field_78808_h=-0.2602503F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		Rleg32.field_78796_g=-1.933288F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg32.field_78808_h=0.7435722F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		Rleg33.field_78796_g=-1.933288F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg33.field_78808_h= MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.5F * limbSwingAmount * 0.2F;
		
		// Rleg2x subtracts the field_78796_g term, like Lleg2x, but uses factor 2.0F on its z term
		// where Lleg2x uses 2.5F.
		Rleg21.field_78796_g=-2.286478F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg21.field_78808_h=-0.4833219F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		Rleg22.field_78796_g=-2.286478F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg22.field_78808_h=1.003822F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
		
		Rleg23.field_78796_g=-2.286478F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1.0F;
		Rleg23.field_78808_h= MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.2F;
	}
	
	//外部盔甲部分模型
	APVRenderBase body_buck1;
	/**
	 * body_buck2 and body_buck3, like body_buck1, are assigned in the constructor and passed to
	 * func_78785_a last. setRotationAngles never writes them, so body_buck2 keeps its -π/4 x
	 * rotation.
	 */
	APVRenderBase body_buck2;
	APVRenderBase body_buck3;
	
}
