/*
 * Builds and animates a client-side model of fifteen separate APVRenderBase boxes: eight fangs and
 * a head that all share one pivot, then six body segments whose pivots step back along z. The
 * constructor fixes each box, pivot, texture offset and resting angle. On each draw, func_78088_a
 * first calls func_78087_a to recompute the angles from p3 and p4, then draws every part with p6.
 * Several resting angles from the constructor reappear as base values in func_78087_a, so a rest
 * angle has to be changed in both places to stay in step.
 */
package alrimex.client.model;

import alrimex.client.render.APVRenderBase;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * No part is attached to another in this class, so body sway never moves the head, and every part
 * must be drawn by its own call in func_78088_a.
 */
@SideOnly(Side.CLIENT)
public class APVModelPWorm extends ModelBase{
	//fields
    APVRenderBase FangR1;
    APVRenderBase FangR2;
    APVRenderBase FangL1;
    APVRenderBase FangL2;
    APVRenderBase FangU1;
    APVRenderBase FangU2;
    APVRenderBase FangD1;
    APVRenderBase FangD2;
    APVRenderBase Head;
    APVRenderBase Body1;
    APVRenderBase Body2;
    APVRenderBase Body3;
    APVRenderBase Body4;
    APVRenderBase Body5;
    APVRenderBase Body6;
    
    public APVModelPWorm()
    {
    	//set texture size
  	  this.field_78090_t = 256;
  	  this.field_78089_u = 64;

      // FangR1 spans x 6 to 8 and FangL1 spans x -8 to -6, so the inner side pair mirrors across x
      // = 0 with opposite resting yaws of plus and minus 0.6320364.
      FangR1 = new APVRenderBase(this, 60, 30);
      FangR1.func_78789_a(6.0F, -1.5F, -21.4F, 2, 3, 6);
      FangR1.func_78793_a(0.0F, -13.0F, 0.0F);
      FangR1.func_78787_b(256, 64);
      FangR1.field_78809_i = true;
      setRotation(FangR1, 0.0F, 0.6320364F, 0.0F);
      
      // The outer side pair also mirrors: this box spans x -17.4 to -16.4 and FangL2 spans 16.4 to
      // 17.4, with yaws of minus and plus 0.5205006.
      FangR2 = new APVRenderBase(this, 0, 10);
      FangR2.func_78789_a(-17.4F, -1.0F, -22.4F, 1, 2, 7);
      FangR2.func_78793_a(0.0F, -13.0F, 0.0F);
      FangR2.func_78787_b(256, 64);
      FangR2.field_78809_i = true;
      setRotation(FangR2, 0.0F, -0.5205006F, 0.0F);
      
      FangL1 = new APVRenderBase(this, 60, 30);
      FangL1.func_78789_a(-8.0F, -1.5F, -21.4F, 2, 3, 6);
      FangL1.func_78793_a(0.0F, -13.0F, 0.0F);
      FangL1.func_78787_b(256, 64);
      FangL1.field_78809_i = true;
      setRotation(FangL1, 0.0F, -0.6320364F, 0.0F);
      
      FangL2 = new APVRenderBase(this, 0, 10);
      FangL2.func_78789_a(16.4F, -1.0F, -22.4F, 1, 2, 7);
      FangL2.func_78793_a(0.0F, -13.0F, 0.0F);
      FangL2.func_78787_b(256, 64);
      FangL2.field_78809_i = true;
      setRotation(FangL2, 0.0F, 0.5205006F, 0.0F);
      
      // FangU1 spans y 6 to 8 and FangD1 spans y -8 to -6; FangU2 spans -17.3 to -16.3 and FangD2
      // spans 16.5 to 17.5, each tilted in pitch rather than yaw.
      FangU1 = new APVRenderBase(this, 80, 30);
      FangU1.func_78789_a(-1.5F, 6.0F, -21.3F, 3, 2, 6);
      FangU1.func_78793_a(0.0F, -13.0F, 0.0F);
      FangU1.func_78787_b(256, 64);
      FangU1.field_78809_i = true;
      setRotation(FangU1, -0.6320364F, 0.0F, 0.0F);
      
      FangU2 = new APVRenderBase(this, 0, 20);
      FangU2.func_78789_a(-1.0F, -17.3F, -21.3F, 2, 1, 6);
      FangU2.func_78793_a(0.0F, -13.0F, 0.0F);
      FangU2.func_78787_b(256, 64);
      FangU2.field_78809_i = true;
      setRotation(FangU2, 0.5205006F, 0.0F, 0.0F);
      
      FangD1 = new APVRenderBase(this, 80, 30);
      FangD1.func_78789_a(-1.5F, -8.0F, -21.3F, 3, 2, 6);
      FangD1.func_78793_a(0.0F, -13.0F, 0.0F);
      FangD1.func_78787_b(256, 64);
      FangD1.field_78809_i = true;
      setRotation(FangD1, 0.6320364F, 0.0F, 0.0F);
      
      FangD2 = new APVRenderBase(this, 0, 20);
      FangD2.func_78789_a(-1.0F, 16.5F, -21.3F, 2, 1, 6);
      FangD2.func_78793_a(0.0F, -13.0F, 0.0F);
      FangD2.func_78787_b(256, 64);
      FangD2.field_78809_i = true;
      setRotation(FangD2, -0.5205006F, 0.0F, 0.0F);
      
      // The head shares the pivot (0, -13, 0) with all eight fangs, so giving them the same yaw
      // turns the whole front about one point.
      Head = new APVRenderBase(this, 206, 0);
      Head.func_78789_a(-4.5F, -4.5F, -16.0F, 9, 9, 16);
      Head.func_78793_a(0.0F, -13.0F, 0.0F);
      Head.func_78787_b(256, 64);
      Head.field_78809_i = true;
      setRotation(Head, 0.0F, 0.0F, 0.0F);
      
      // Segment pivots run from z 9 to 69.5 and from y -9.9 to 21.5, each placed by hand, so
      // moving one segment may leave a gap to its neighbour.
      Body1 = new APVRenderBase(this, 157, 0);
      Body1.func_78789_a(-4.0F, -4.0F, -8.0F, 8, 8, 16);
      Body1.func_78793_a(0.0F, -9.9F, 9.0F);
      Body1.func_78787_b(256, 64);
      Body1.field_78809_i = true;
      setRotation(Body1, -0.4461433F, 0.0F, 0.0F);
      
      Body2 = new APVRenderBase(this, 108, 0);
      Body2.func_78789_a(-4.0F, -4.0F, -8.0F, 8, 8, 16);
      Body2.func_78793_a(0.0F, 3.0F, 21.0F);
      Body2.func_78787_b(256, 64);
      Body2.field_78809_i = true;
      setRotation(Body2, -1.115358F, 0.0F, 0.0F);
      
      Body3 = new APVRenderBase(this, 65, 0);
      Body3.func_78789_a(-3.5F, -4.0F, -6.5F, 7, 7, 14);
      Body3.func_78793_a(0.0F, 15.0F, 31.7F);
      Body3.func_78787_b(256, 64);
      Body3.field_78809_i = true;
      setRotation(Body3, -0.4461433F, 0.0F, 0.0F);
      
      Body4 = new APVRenderBase(this, 216, 26);
      Body4.func_78789_a(-3.0F, -3.5F, -7.0F, 6, 6, 14);
      Body4.func_78793_a(0.0F, 20.0F, 46.0F);
      Body4.func_78787_b(256, 64);
      Body4.field_78809_i = true;
      setRotation(Body4, -0.1115358F, 0.0F, 0.0F);
      
      Body5 = new APVRenderBase(this, 181, 26);
      Body5.func_78789_a(-2.5F, -2.5F, -6.0F, 5, 5, 12);
      Body5.func_78793_a(0.0F, 21.4F, 59.0F);
      Body5.func_78787_b(256, 64);
      Body5.field_78809_i = true;
      setRotation(Body5, 0.0F, 0.0F, 0.0F);
      
      Body6 = new APVRenderBase(this, 156, 26);
      Body6.func_78789_a(-1.5F, -1.5F, -4.5F, 3, 3, 9);
      Body6.func_78793_a(0.0F, 21.5F, 69.5F);
      Body6.func_78787_b(256, 64);
      Body6.field_78809_i = true;
      setRotation(Body6, 0.0F, 0.0F, 0.0F);
    }
    
    @Override
    public void func_78088_a(Entity entity, float p1, float p2, float p3, float p4, float p5, float p6)
    {
    	// The angles must be set before any part is drawn, or the parts would render with the
    	// angles left from the previous call.
    	super.func_78088_a(entity, p1, p2, p3, p4, p5, p6);
    	this.func_78087_a(p1, p2, p3, p4, p5, p6, entity);

        this.FangR1.func_78785_a(p6);
        this.FangR2.func_78785_a(p6);
        this.FangL1.func_78785_a(p6);
        this.FangL2.func_78785_a(p6);
        this.FangU1.func_78785_a(p6);
        this.FangU2.func_78785_a(p6);
        this.FangD1.func_78785_a(p6);
        this.FangD2.func_78785_a(p6);
        this.Head.func_78785_a(p6);
        this.Body1.func_78785_a(p6);
        this.Body2.func_78785_a(p6);
        this.Body3.func_78785_a(p6);
        this.Body4.func_78785_a(p6);
        this.Body5.func_78785_a(p6);
        this.Body6.func_78785_a(p6);
    }
    
    /**
     * Writes all three angle fields at once; it is called only from the constructor, since
     * func_78087_a assigns the fields directly.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Angles depend only on p3 and p4, so the same inputs always give the same pose; nothing
     * accumulates between calls.
     */
    @Override
    public void func_78087_a(float p1, float p2, float p3, float p4, float p5, float p6, Entity entity)
    {
    	// Dividing by 57.295776, the number of degrees in a radian, treats p4 as degrees, so p4 =
    	// 90 gives about 1.5708 radians.
    	Head.field_78796_g = p4 / 57.295776F;
    	FangU1.field_78796_g = p4 / 57.295776F;
    	FangU2.field_78796_g = p4 / 57.295776F;
    	FangD1.field_78796_g = p4 / 57.295776F;
    	FangD2.field_78796_g = p4 / 57.295776F;
    	FangR1.field_78796_g = 0.6320364F + p4 / 57.295776F;
    	FangR2.field_78796_g = -0.5205006F + p4 / 57.295776F;
    	FangL1.field_78796_g = -0.6320364F + p4 / 57.295776F;
    	FangL2.field_78796_g = 0.5205006F + p4 / 57.295776F;
    	// The phase 0.47123894 is 0.15π, and the swing is at most π × 0.02, about 0.063 radians.
    	// Head.field_78795_f is only ever set to 0 here, so each fang's pitch is its rest angle
    	// plus or minus that swing, and U and D take opposite signs so the pair open and close
    	// together.
    	FangU1.field_78795_f = Head.field_78795_f - 0.6320364F + MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	FangU2.field_78795_f = Head.field_78795_f + 0.5205006F + MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	FangD1.field_78795_f = Head.field_78795_f + 0.6320364F - MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	FangD2.field_78795_f = Head.field_78795_f - 0.5205006F - MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	// These lines give the side fangs their final yaw: head yaw plus the rest offset, with the
    	// swing subtracted for FangR1 and FangR2 and added for FangL1 and FangL2, so the two sides
    	// move opposite ways.
    	FangR1.field_78796_g = Head.field_78796_g + 0.6320364F - MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	FangR2.field_78796_g = Head.field_78796_g - 0.5205006F - MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	FangL1.field_78796_g = Head.field_78796_g - 0.6320364F + MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	FangL2.field_78796_g = Head.field_78796_g + 0.5205006F + MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.02F;
    	
    	// Each segment and axis uses its own rate between 0.08 and 0.22 times p3, so the segments
    	// drift out of phase instead of moving as one; here the swing reaches 0.08π, about 0.251
    	// radians.
    	Body1.field_78795_f = -0.4461433F + MathHelper.func_76134_b(p3*0.15F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body1.field_78796_g = MathHelper.func_76134_b(p3*0.2F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body1.field_78808_h = MathHelper.func_76134_b(p3*0.1F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body2.field_78795_f = -1.115358F - MathHelper.func_76134_b(p3*0.14F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body2.field_78796_g = -MathHelper.func_76134_b(p3*0.19F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body2.field_78808_h = MathHelper.func_76134_b(p3*0.09F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body3.field_78795_f = -0.4461433F - MathHelper.func_76134_b(p3*0.16F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body3.field_78796_g = MathHelper.func_76134_b(p3*0.21F + 0.47123894F) * (float)Math.PI * 0.08F;
    	Body3.field_78808_h = -MathHelper.func_76134_b(p3*0.11F + 0.47123894F) * (float)Math.PI * 0.08F;
    	// The swing narrows toward the end segments, 0.07π here, then 0.06π and 0.05π, the last
    	// being about 0.157 radians.
    	Body4.field_78795_f = -0.1115358F - MathHelper.func_76134_b(p3*0.16F + 0.47123894F) * (float)Math.PI * 0.07F;
    	Body4.field_78796_g = -MathHelper.func_76134_b(p3*0.19F + 0.47123894F) * (float)Math.PI * 0.07F;
    	Body4.field_78808_h = -MathHelper.func_76134_b(p3*0.11F + 0.47123894F) * (float)Math.PI * 0.07F;
    	// Body5 and Body6 rest at zero in the constructor, so no base angle is added before the
    	// swing.
    	Body5.field_78795_f = MathHelper.func_76134_b(p3*0.14F + 0.47123894F) * (float)Math.PI * 0.06F;
    	Body5.field_78796_g = -MathHelper.func_76134_b(p3*0.21F + 0.47123894F) * (float)Math.PI * 0.06F;
    	Body5.field_78808_h = -MathHelper.func_76134_b(p3*0.08F + 0.47123894F) * (float)Math.PI * 0.06F;
    	Body6.field_78795_f = MathHelper.func_76134_b(p3*0.17F + 0.47123894F) * (float)Math.PI * 0.05F;
    	Body6.field_78796_g = -MathHelper.func_76134_b(p3*0.22F + 0.47123894F) * (float)Math.PI * 0.05F;
    	Body6.field_78808_h = MathHelper.func_76134_b(p3*0.1F + 0.47123894F) * (float)Math.PI * 0.05F;
    }
}
