/*
 * Builds and animates a client-side box model of a many-legged winged creature with horns, a
 * segmented body, two pairs of shoulder spikes, four jointed legs, two claw arms and two pairs of
 * wings. The constructor creates every part once, sets its texture offset, box, pivot and starting
 * angles, and attaches tip segments as children of a base part. Each frame, func_78088_a first
 * calls setRotationAngles, which overwrites the head, horn3, leg and wing angles from the movement
 * and timing inputs, and then draws only the top-level parts. Angles persist on the part objects
 * between frames. flapWings is the one switch read from outside and picks between flapping and
 * resting wings.
 */
package alrimex.client.model;

import alrimex.client.render.APVRenderBase;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Limited to the client side, because model geometry and drawing exist only where rendering
 * happens.
 */
@SideOnly(Side.CLIENT)
public class APVModelSoldierBug extends ModelBase {
	
   /**
    * Read on every setRotationAngles call, so changing it takes effect on the next frame; left
    * false, the wings are held at their constructor angles.
    */
   public boolean flapWings=false;
	
	
    /**
     * Parts stay package-private; the ones later attached as children (horn1, horn2, the leg tips
     * and Lhand3/Lhand4) are drawn through their parent and not by name in func_78088_a.
     */
    APVRenderBase	head1;
	APVRenderBase	horn1;
	APVRenderBase	horn2;
	APVRenderBase	horn3;
	APVRenderBase	chest;
	APVRenderBase	body1;
	APVRenderBase 	body2;
	APVRenderBase	tail1;
	APVRenderBase	tail2;
	APVRenderBase	Lshoulder1;
	APVRenderBase	Lshoulder2;
	APVRenderBase	Lshoulder3;
	APVRenderBase	Lshoulder4;
	APVRenderBase	Lshoulder5;
	APVRenderBase	Lshoulder2ex;
	APVRenderBase	Rshoulder1;
	APVRenderBase	Rshoulder2;
	APVRenderBase	Rshoulder3;
	APVRenderBase	Rshoulder4;
	APVRenderBase	Rshoulder5;
	APVRenderBase	Rshoulder2ex;
	APVRenderBase	Lleg1;
	APVRenderBase	Lleg2;
	APVRenderBase	Lleg3;
	APVRenderBase	Lleg4;
	APVRenderBase	Lleg5;
	APVRenderBase	Lleg6;
	APVRenderBase	Lleg7;
	APVRenderBase	Lleg8;
	APVRenderBase	Rleg1;
	APVRenderBase	Rleg2;
	APVRenderBase	Rleg3;
	APVRenderBase	Rleg4;
	APVRenderBase	Rleg5;
	APVRenderBase	Rleg6;
	APVRenderBase	Rleg7;
	APVRenderBase	Rleg8;
	APVRenderBase	Lleg21;
	APVRenderBase	Lleg22;
	APVRenderBase	Lleg23;
	APVRenderBase	Lleg24;
	APVRenderBase	Lleg25;
	APVRenderBase	Lleg26;
	APVRenderBase	Lleg27;
	APVRenderBase	Lleg28;
	APVRenderBase	Rleg21;
	APVRenderBase	Rleg22;
	APVRenderBase	Rleg23;
	APVRenderBase	Rleg24;
	APVRenderBase	Rleg25;
	APVRenderBase	Rleg26;
	APVRenderBase	Rleg27;
	APVRenderBase	Rleg28;
	APVRenderBase	Lhand1;
	APVRenderBase	Lhand2;
	APVRenderBase	Lhand3;
	APVRenderBase	Lhand4;
	APVRenderBase	Lhand5;
	APVRenderBase	Rhand1;
	APVRenderBase	Rhand2;
	APVRenderBase	Rhand3;
	APVRenderBase	Rhand4;
	APVRenderBase	Rhand5;
	/**
	 * Two wing panels per side; each pair shares one pivot so both panels of a side hinge at the
	 * same point.
	 */
	APVRenderBase	RW1;
	APVRenderBase	RW2;
	APVRenderBase	LW1;
	APVRenderBase	LW2;
    /**
     * All geometry is fixed here; nothing is added or re-parented after construction, so the
     * render list in func_78088_a must match the hierarchy built below.
     */
    public APVModelSoldierBug()
    {
        super();
         // Texture sheet is 128 by 128 pixels; every texture offset below must leave room for its
         // box's unfolded faces, for example RW2 at row 83 with depth 13 and height 32 needs 13 +
         // 32 = 45 rows and ends exactly at row 128.
         field_78090_t=128;
         field_78089_u=128;

       // Each part is created with a texture offset (u, v), given a box (x, y, z offset, width,
       // height, depth, inflation 0), then a pivot point and X, Y, Z angles in radians.
       head1= new APVRenderBase(this,101,0);
        head1.func_78790_a( 0.0f, -2.0f, -2.0f, 9, 4, 4, 0.0F);
        head1.func_78793_a( 0.0f, -3.0f, 4.0f);
        // The X angle of 0.78539816 is a quarter of pi, a 45 degree tilt; setRotationAngles never
        // touches head1's X angle, so this tilt stays for the model's life, while the Y and Z set
        // here are replaced on the first frame.
        head1.field_78795_f=0.78539816f;
        head1.field_78796_g=1.5707960f;
        head1.field_78808_h=0.1487144f;
        head1.field_78809_i=false;
        
        // horn1 and horn2 get no pivot of their own, so once attached they turn about head1's
        // pivot and follow all head rotation; their boxes run on from the head along local x, head
        // 0 to 9, horn1 9 to 13, horn2 13 to 15.
        horn1=new  APVRenderBase(this,86,0);
        horn1.func_78790_a(  9.0f, -2.0f,  0.0f,  4,  2,  2,0.0F);
        horn1.field_78809_i=false;

        horn2=new  APVRenderBase(this,91, 6);
        horn2.func_78790_a( 13.0f, -2.0f,  1.0f,  2,  1,  1 ,0.0F);
        horn2.field_78809_i=false;
        
        // horn3 is not attached to head1, so it needs the same pivot and Y and Z angles as the
        // head, and setRotationAngles copies the head's yaw and pitch onto it each frame; its X
        // angle stays near zero instead of the head's 45 degrees.
        horn3=new APVRenderBase(this,82, 6);
        horn3.func_78790_a( 14.0f, -2.8f,  0.0f,  3,  1,  1 ,0.0F);
        horn3.func_78793_a( 0.0f, -3.0f, 4.0f);
        horn3.field_78795_f=2.790295e-16f;
        horn3.field_78796_g=1.5707960f;
        horn3.field_78808_h=0.1487144f;
        horn3.field_78809_i=false;
        // Attaching here means head1's draw call also draws horn1 and horn2, which is why neither
        // appears in func_78088_a.
        head1.func_78792_a(horn1);
        head1.func_78792_a(horn2);
        

        // Body segments each carry their own pivot and are never animated, so they keep these
        // angles for the model's life.
        chest=new APVRenderBase(this,73, 10);
        chest.func_78790_a(  -8.0f, -2.0f,  -5.5f,  16,  4,  11 ,0.0F);
        chest.func_78793_a( 0.0f, 1.0f, 3.0f);
        chest.field_78795_f=0.0f;
        chest.field_78796_g=1.5707960f;
        chest.field_78808_h=0.7063936f;
        chest.field_78809_i=false;
        

        body1=new APVRenderBase(this,107, 27);
        body1.func_78790_a(  -3.0f, -7.0f,  -1.5f,  4,  16,  6, 0.0F);
        body1.func_78793_a( -1.5f, 6.0f, 1.0f);
        body1.field_78795_f=0.0f;
        body1.field_78796_g=1.5707960f;
        body1.field_78808_h=-0.3346075f;
        body1.field_78809_i=false;

        body2= new APVRenderBase(this,56, 27);
        body2.func_78790_a(  -8.0f, -1.0f,  -4.5f,  16,  5,  9, 0.0F);
        body2.func_78793_a( 0.0f, 15.0f, 5.0f);
        body2.field_78795_f=0.0f;
        body2.field_78796_g=1.5707960f;
        body2.field_78808_h=-0.4089647f;
        body2.field_78809_i=false;

        // tail1 and tail2 share a pivot at (0, 19, 12) but differ in X and Z tilt, so the thin
        // tail2 box sits angled off the end of tail1.
        tail1=new APVRenderBase(this,55,1  );
        tail1.func_78790_a(  -8.0f, -1.0f,  -2.0f,  9,  2,  4, 0.0F);
        tail1.func_78793_a( 0.0f, 19.0f, 12.0f);
        tail1.field_78795_f=5.270557975191714E-16f;
        tail1.field_78796_g=1.5707960f;
        tail1.field_78808_h=0.2974289f;
        tail1.field_78809_i=false;

        tail2=new  APVRenderBase(this,60,9);
        tail2.func_78790_a(  -11.0f, 1.0f,  -2.0f,  4,  1,  1, 0.0F);
        tail2.func_78793_a( 0.0f, 19.0f, 12.0f);
        tail2.field_78795_f=0.7853982f;
        tail2.field_78796_g=1.5707960f;
        tail2.field_78808_h=0.5576792f;
        tail2.field_78809_i=false;

        
        
        // Shoulder spikes are all static; the mirror flag is set before the box is added, so the
        // box is built with it in effect.
        Lshoulder1=new APVRenderBase(this,52,13);
        Lshoulder1.field_78809_i=false;
                Lshoulder1.func_78790_a(  0.0f, -1.0f,  -0.5f,  8, 2,  2, 0.0F);
                Lshoulder1.func_78793_a( 3.5f, -4.0f, 8.0f);
                Lshoulder1.field_78795_f=0.0f;
                Lshoulder1.field_78796_g=1.5707960f;
                Lshoulder1.field_78808_h=-2.41661f;
        // Lshoulder2, Lshoulder2ex and the spike tips share the same Z tilt and height; the tips
        // continue along local x, Lshoulder3 from 12 to 20 and Lshoulder4 from 20 to 24.
        Lshoulder2=new APVRenderBase(this,34,18);
        Lshoulder2.field_78809_i=false;
                Lshoulder2.func_78790_a(  -3.0f, -1.0f,  -1.0f,  15,  4,  4, 0.0F);
                Lshoulder2.func_78793_a( 3.0f, -7.8f, 18.0f);
                Lshoulder2.field_78795_f=0.0f;
                Lshoulder2.field_78796_g=1.5707960f;
                Lshoulder2.field_78808_h=-0.5948578f;
        Lshoulder3=new APVRenderBase(this,41,9  );
        Lshoulder3.field_78809_i=false;
                Lshoulder3.func_78790_a( 12.0f, -1.0f,  -0.5f,  8,  2,  1, 0.0F);
                Lshoulder3.func_78793_a( 4.0f, -7.8f, 18.0f);
                Lshoulder3.field_78795_f=0.0f;
                Lshoulder3.field_78796_g=1.5707960f;
                Lshoulder3.field_78808_h=-0.5948578f;
        Lshoulder4 =new APVRenderBase(this,40,14);
        Lshoulder4.field_78809_i=false;
                Lshoulder4.func_78790_a( 20.0f, -1.0f,  -0.5f,  4,  1,  1, 0.0F);
                Lshoulder4.func_78793_a( 4.0f, -7.8f, 18.0f);
                Lshoulder4.field_78795_f=0.0f;
                Lshoulder4.field_78796_g=1.5707960f;
                Lshoulder4.field_78808_h=-0.5948578f;
        Lshoulder5=new APVRenderBase(this,26,10);
        Lshoulder5.field_78809_i=false;
                Lshoulder5.func_78790_a( 12.0f, 1.7f,  -0.5f,  6,  1,  1, 0.0F);
                Lshoulder5.func_78793_a( 4.0f, -7.8f, 18.0f);
                Lshoulder5.field_78795_f=0.0f;
                Lshoulder5.field_78796_g=1.5707960f;
                Lshoulder5.field_78808_h=-0.5948578f;
        Lshoulder2ex =new APVRenderBase(this,13,28  );
        Lshoulder2ex.field_78809_i=false;
                Lshoulder2ex.func_78790_a( -3.0f, 0.0f,  -2.0f,  15,  2,  6, 0.0F);
                Lshoulder2ex.func_78793_a( 3.0f, -7.8f, 18.0f);
                Lshoulder2ex.field_78795_f=0.0f;
                Lshoulder2ex.field_78796_g=1.5707960f;
                Lshoulder2ex.field_78808_h=-0.5948578f;

        // Right shoulder parts copy the left ones' boxes and angles with the pivot moved to
        // negative x, so they sit on the opposite side without the mirror flag.
        Rshoulder1= new APVRenderBase(this,52,13);
        
                Rshoulder1.func_78790_a(  0.0f, -1.0f,  -0.5f,  8,  2,  2, 0.0F);
                Rshoulder1.func_78793_a( -4.5f, -4.0f, 8.0f);
                Rshoulder1.field_78795_f=0.0f;
                Rshoulder1.field_78796_g=1.5707960f;
                Rshoulder1.field_78808_h=-2.41661f;
                Rshoulder1.field_78809_i=false;
        Rshoulder2=new APVRenderBase(this,34,18);
        
                Rshoulder2.func_78790_a(  -3.0f, -1.0f,  -1.0f,  15,  4,  4, 0.0F);
                Rshoulder2.func_78793_a( -5.0f, -7.8f, 18.0f);
                Rshoulder2.field_78795_f=0.0f;
                Rshoulder2.field_78796_g=1.5707960f;
                Rshoulder2.field_78808_h=-0.5948578f;
                Rshoulder2.field_78809_i=false;
        Rshoulder3=new APVRenderBase(this,41,9);
        
                Rshoulder3.func_78790_a( 12.0f, -1.0f,  -0.5f,  8,  2,  1, 0.0F);
                Rshoulder3.func_78793_a( -4.0f, -7.8f, 18.0f);
                Rshoulder3.field_78795_f=0.0f;
                Rshoulder3.field_78796_g=1.5707960f;
                Rshoulder3.field_78808_h=-0.5948578f;
                Rshoulder3.field_78809_i=false;
        Rshoulder4=new APVRenderBase(this,40,14);
        
                Rshoulder4.func_78790_a( 20.0f, -1.0f,  -0.5f,  4,  1,  1, 0.0F);
                Rshoulder4.func_78793_a( -4.0f, -7.8f, 18.0f);
                Rshoulder4.field_78795_f=0.0f;
                Rshoulder4.field_78796_g=1.5707960f;
                Rshoulder4.field_78808_h=-0.5948578f;
                Rshoulder4.field_78809_i=false;
        Rshoulder5=new APVRenderBase(this,26,10);
        
                Rshoulder5.func_78790_a( 12.0f, 1.7f,  -0.5f,  6,  1,  1, 0.0F);
                Rshoulder5.func_78793_a( -4.0f, -7.8f, 18.0f);
                Rshoulder5.field_78795_f=0.0f;
                Rshoulder5.field_78796_g=1.5707960f;
                Rshoulder5.field_78808_h=-0.5948578f;
                Rshoulder5.field_78809_i=false;
        Rshoulder2ex=new APVRenderBase(this,13,28);
        
                Rshoulder2ex.func_78790_a( -3.0f, 0.0f,  -4.0f,  15,  2,  6, 0.0F);
                Rshoulder2ex.func_78793_a( -3.0f, -7.8f, 18.0f);
                Rshoulder2ex.field_78795_f=0.0f;
                Rshoulder2ex.field_78796_g=1.5707960f;
                Rshoulder2ex.field_78808_h=-0.5948578f;
                Rshoulder2ex.field_78809_i=false;
                
        // Front left leg: Lleg1 is the lower limb and Lleg2 the upper; both share the pivot (4,
        // 14, -1), so setRotationAngles can swing them together as one joint.
        Lleg1=new APVRenderBase(this,98,51);
        Lleg1.field_78809_i=false;
                Lleg1.func_78790_a(  0.0f, 1.5f,  -1.0f,  12,  2,  3, 0.0F);
                Lleg1.func_78793_a( 4.0f, 14.0f, -1.0f);
                Lleg1.field_78795_f=0.0f;
                Lleg1.field_78796_g=0.9387602f;
                Lleg1.field_78808_h=-0.5205005f;
        Lleg2=new APVRenderBase(this,90,43);
        // A true mirror flag before the box call flips the texture for the box created next; parts
        // added as children below set their own flag the same way.
        Lleg2.field_78809_i=true;
                Lleg2.func_78790_a(  5.0f, -10.5f,  2.5f,  6,  4,  2, 0.0F);
                Lleg2.func_78793_a( 4.0f, 14.0f, -1.0f);
                Lleg2.field_78795_f=0.3717861f;
                Lleg2.field_78796_g=0.9387602f;
                Lleg2.field_78808_h=0.8922867f;
        Lleg3 =new APVRenderBase(this,83,50);
        Lleg3.field_78809_i=true;
                Lleg3.func_78790_a(  11.0f, -10.5f,  2.5f,  5,  3,  2, 0.0F);
        // Tip segments get no pivot, so they turn with Lleg2 and line up end to end in its local
        // x: Lleg2 5 to 11, Lleg3 11 to 16, Lleg4 16 to 19, Lleg5 19 to 21.
        Lleg4=new APVRenderBase(this,81,46);
        Lleg4.field_78809_i=true;
                Lleg4.func_78790_a(  16.0f, -10.5f,  3.5f,  3,  2,  1, 0.0F);
        Lleg5 =new APVRenderBase(this,82,43);
        Lleg5.field_78809_i=true;
                Lleg5.func_78790_a(  19.0f, -10.5f,  3.5f,  2,  1,  1, 0.0F);

        Lleg6=new APVRenderBase(this,42,43);
        Lleg6.field_78809_i=false;
                Lleg6.func_78790_a(  0.0f, -2.5f,  -1.0f,  16, 4,  3, 0.0F);
        Lleg7=new APVRenderBase(this,43,37);
        Lleg7.field_78809_i=false;
                Lleg7.func_78790_a(  16.0f, -1.5f,  -0.5f,  4, 2,  2, 0.0F);
        Lleg8=new APVRenderBase(this,36,38);
        Lleg8.field_78809_i=false;
                Lleg8.func_78790_a(  20.0f, -1.0f,  0.0f,  2,  1,  1, 0.0F);
        // After this, drawing Lleg2 and Lleg1 draws all six tip segments; the tips are left out of
        // the render list so they are not drawn twice.
        Lleg2.func_78792_a(   Lleg3);
        Lleg2.func_78792_a(   Lleg4);
        Lleg2.func_78792_a(   Lleg5);
        // Lleg1's chain runs Lleg6 0 to 16, Lleg7 16 to 20, Lleg8 20 to 22 along local x.
        Lleg1.func_78792_a(   Lleg6);
        Lleg1.func_78792_a(   Lleg7);
        Lleg1.func_78792_a(   Lleg8);
        
        // Right front leg repeats the left one with negative x pivot and mirrored boxes; its
        // starting Y and Z angles are the base values setRotationAngles adds its swing to.
        Rleg1=new APVRenderBase(this,98,51);
                Rleg1.func_78790_a(  0.0f, 1.5f,  -2.0f,  12,  2,  3, 0.0F);
                Rleg1.func_78793_a( -4.0f, 14.0f, -1.0f);
                Rleg1.field_78795_f=0.0f;
                Rleg1.field_78796_g=2.2028319f;
                Rleg1.field_78808_h=-0.5205005f;
                Rleg1.field_78809_i=false;
       Rleg2=new APVRenderBase(this,90,43);
        
                Rleg2.func_78790_a(  -11.0f, -10.5f,  2.5f,  6,  4,  2, 0.0F);
                Rleg2.func_78793_a( -4.0f, 14.0f, -1.0f);
                Rleg2.field_78795_f=0.3717861f;
                Rleg2.field_78796_g=-0.9573480f;
                Rleg2.field_78808_h=-0.8922867f;
                Rleg2.field_78809_i=false;
       Rleg3=new APVRenderBase(this,83,50);
        
                Rleg3.func_78790_a(  -16.0f, -10.5f,  2.5f,  5,  3,  2, 0.0F);
                Rleg3.field_78809_i=false;
        Rleg4 =new APVRenderBase(this,81,46);
        
                Rleg4.func_78790_a(  -19.0f, -10.5f,  3.5f,  3,  2,  1, 0.0F);
                Rleg4.field_78809_i=false;
        Rleg5=new APVRenderBase(this,82,43);
        
                Rleg5.func_78790_a(  -21.0f, -10.5f,  3.5f,  2,  1,  1, 0.0F);
                Rleg5.field_78809_i=false;
        Rleg6=new APVRenderBase(this,42,43);
        
                Rleg6.func_78790_a(  0.0f, -2.5f,  -2.0f,  16, 4,  3, 0.0F);
                Rleg6.field_78809_i=false;
        Rleg7=new APVRenderBase(this,43,37);
        
                Rleg7.func_78790_a(  16.0f, -1.5f,  -1.5f,  4, 2,  2, 0.0F);
                Rleg7.field_78809_i=false;
        Rleg8=new APVRenderBase(this,36,38);
        
                Rleg8.func_78790_a(  20.0f, -1.0f,  -1.0f,  2,  1,  1, 0.0F);
                Rleg8.field_78809_i=false;
        Rleg2.func_78792_a(   Rleg3);
        Rleg2.func_78792_a(   Rleg4);
        Rleg2.func_78792_a(   Rleg5);
        Rleg1.func_78792_a(   Rleg6);
        Rleg1.func_78792_a(   Rleg7);
        Rleg1.func_78792_a(   Rleg8);

        
        // Back left leg: Lleg21 and Lleg22 share the pivot (3, 18, 10); Lleg21's tips extend
        // toward negative x, Lleg26 from -21 to 1, Lleg27 -25 to -21, Lleg28 -28 to -25.
        Lleg21=new APVRenderBase(this,40,51);
        Lleg21 .field_78809_i=false;
                Lleg21.func_78790_a(  -17.0f, 0.5f,  0.0f,  18,  2,  3, 0.0F);
                Lleg21.func_78793_a( 3.0f, 18.0f, 10.0f);
                Lleg21.field_78795_f=0.0f;
                Lleg21.field_78796_g=2.2028319f;
                Lleg21.field_78808_h=0.7435722f;
        Lleg22 =new APVRenderBase(this,21,14);
        Lleg22.field_78809_i=true;
                Lleg22.func_78790_a(  -7.0f, 0.7f,  11.5f,  2,  8,  4, 0.0F);
                Lleg22.func_78793_a( 3.0f, 18.0f, 10.0f);
                Lleg22.field_78795_f=0.5948578f;
                Lleg22.field_78796_g=1.0874800f;
                Lleg22.field_78808_h=0.2230717f;
        // Lleg22's tips stack downward in local y: Lleg22 0.7 to 8.7, Lleg23 8.7 to 13.7, Lleg24
        // 13.7 to 16.7, Lleg25 16.7 to 18.7, each stepping one unit further out in z.
        Lleg23=new APVRenderBase(this,10,18);
        Lleg23.field_78809_i=true;
                Lleg23.func_78790_a(  -7.0f, 8.7f,  12.5f,  2,  5,  3, 0.0F);
        Lleg24=new APVRenderBase(this,19,7);
        Lleg24.field_78809_i=true;
                Lleg24.func_78790_a(  -7.0f, 13.7f,  13.5f,  1, 3,  2, 0.0F);
        Lleg25=new APVRenderBase(this,36,7);
        Lleg25.field_78809_i=true;
                Lleg25.func_78790_a(  -7.0f, 16.7f,  14.5f,  1,  2,  1, 0.0F);
        Lleg26=new APVRenderBase(this,78,58);
        Lleg26.field_78809_i=false;
                Lleg26.func_78790_a(  -21.0f, -2.5f,  0.0f,  22, 3,  3, 0.0F);
        Lleg27=new APVRenderBase(this,42,1);
        Lleg27.field_78809_i=false;
                Lleg27.func_78790_a(  -25.0f, -2.0f,  0.5f,  4,  2,  2, 0.0F);
        Lleg28=new APVRenderBase(this,27,7);
        Lleg28.field_78809_i=true;
                Lleg28.func_78790_a(  -28.0f, -1.5f,  1.0f,  3,  1,  1, 0.0F);
        Lleg22.func_78792_a(   Lleg23);
        Lleg22.func_78792_a(   Lleg24);
        Lleg22.func_78792_a(   Lleg25);
        Lleg21.func_78792_a(   Lleg26);
        Lleg21.func_78792_a(   Lleg27);
        Lleg21.func_78792_a(   Lleg28);
        
       Rleg21=new APVRenderBase(this,40,51);
        
                Rleg21.func_78790_a(  -17.0f, 0.5f,  -3.0f,  18,  2,  3, 0.0F);
                Rleg21.func_78793_a( -3.0f, 18.0f, 10.0f);
                Rleg21.field_78795_f=0.0f;
                Rleg21.field_78796_g=0.9387602f;
                Rleg21.field_78808_h=0.7435722f;
                Rleg21.field_78809_i=false;
       Rleg22=new APVRenderBase(this,21,14);
        
                Rleg22.func_78790_a(  5.0f, 0.7f,  11.5f,  2,  8,  4, 0.0F);
                Rleg22.func_78793_a( -3.0f, 18.0f, 10.0f);
                Rleg22.field_78795_f=0.5948578f;
                Rleg22.field_78796_g=-1.1060680f;
                Rleg22.field_78808_h=-0.2230717f;
                Rleg22.field_78809_i=false;
       Rleg23=new APVRenderBase(this,10,18);
        
                Rleg23.func_78790_a(  5.0f, 8.7f,  12.5f,  2,  5,  3, 0.0F);
                Rleg23.field_78809_i=false;
        Rleg24=new APVRenderBase(this,19,7);
        
                Rleg24.func_78790_a(  6.0f, 13.7f,  13.5f,  1, 3,  2, 0.0F);
                Rleg24.field_78809_i=false;
        Rleg25=new APVRenderBase(this,36,7);
        
                Rleg25.func_78790_a(  6.0f, 16.7f,  14.5f,  1,  2,  1, 0.0F);
                Rleg25.field_78809_i=false;
        Rleg26=new APVRenderBase(this,78,58);
        
                Rleg26.func_78790_a(  -21.0f, -2.5f,  -3.0f,  22, 3,  3, 0.0F);
                Rleg26.field_78809_i=false;
        Rleg27=new APVRenderBase(this,42,1);
        
                Rleg27.func_78790_a(  -25.0f, -2.0f,  -2.5f,  4,  2,  2, 0.0F);
                Rleg27.field_78809_i=false;
        Rleg28=new APVRenderBase(this,27,7);
        
                Rleg28.func_78790_a(  -28.0f, -1.5f,  -2.0f,  3,  1,  1, 0.0F);
                Rleg28.field_78809_i=true;
        Rleg22.func_78792_a(   Rleg23);
        Rleg22.func_78792_a(   Rleg24);
        Rleg22.func_78792_a(   Rleg25);
        Rleg21.func_78792_a(   Rleg26);
        Rleg21.func_78792_a(   Rleg27);
        Rleg21.func_78792_a(   Rleg28);
        
        // Left arm parts Lhand1, Lhand2 and Lhand5 share the pivot (4, 4, -3) and are never
        // animated.
        Lhand1 =new APVRenderBase(this,99,66);
        Lhand1.field_78809_i=false;
                Lhand1.func_78790_a(  -2.0f, -2.5f,  -0.5f,  12,  3,  2, 0.0F);
                Lhand1.func_78793_a( 4.0f, 4.0f, -3.0f);
                Lhand1.field_78795_f=-0.6692150f;
                Lhand1.field_78796_g=1.6451470f;
                Lhand1.field_78808_h=0.3717861f;
        Lhand2=new APVRenderBase(this,74,77);
        Lhand2.field_78809_i=false;
                // Lhand2 spans x 3.7 to 21.7 at y 5.5 to 8.5; its children Lhand3 and Lhand4 start
                // at y 8.5, so they hang directly below it.
                Lhand2.func_78790_a(  3.7f, 5.5f,  -5.5f,  18,  3,  2, 0.0F);
                Lhand2.func_78793_a( 4.0f, 4.0f, -3.0f);
                Lhand2.field_78795_f=0.03717861f;
                Lhand2.field_78796_g=0.9387602f;
                Lhand2.field_78808_h=-0.9294652f;
        Lhand3=new APVRenderBase(this,70,70);
        Lhand3.field_78809_i=false;
                Lhand3.func_78790_a(  10.0f, 8.5f,  -5.5f,  4,  2,  2, 0.0F);
        Lhand4=new APVRenderBase(this,55,60);
        Lhand4.field_78809_i=false;
                Lhand4.func_78790_a(  13.7f, 8.5f,  -5.5f,  8,  3,  2, 0.0F);
        Lhand5=new APVRenderBase(this,1,51);
        Lhand5.field_78809_i=false;
                // Box call without an inflation argument, used only here; the right-side
                // counterpart Rhand5 uses the form with an explicit 0.
                Lhand5.func_78789_a(  3.0f, -24.0f,  -3.5f,  15,  6,  1);
                Lhand5.func_78793_a( 4.0f, 4.0f, -3.0f);
                Lhand5.field_78795_f=-0.1487144f;
                Lhand5.field_78796_g=1.1246610f;
                Lhand5.field_78808_h=1.0410010f;
        // Lhand3 and Lhand4 are drawn through Lhand2 and so are absent from the render list.
        Lhand2.func_78792_a(   Lhand3);
        Lhand2.func_78792_a(   Lhand4);
        
        
        Rhand1=new APVRenderBase(this,99,66);
        
                Rhand1.func_78790_a(  -2.0f, -0.5f,  -0.5f,  12,  3,  2, 0.0F);
                Rhand1.func_78793_a( -4.0f, 4.0f, -3.0f);
                Rhand1.field_78795_f=-2.4909670f;
                Rhand1.field_78796_g=1.6451470f;
                Rhand1.field_78808_h=0.3717861f;
                Rhand1.field_78809_i=false;
       Rhand2=new APVRenderBase(this,74,77);
        
                Rhand2.func_78790_a(  3.7f, 5.5f,  2.0f,  18,  3,  2, 0.0F);
                Rhand2.func_78793_a( -4.0f, 4.0f, -3.0f);
                Rhand2.field_78795_f=-0.03717861f;
                Rhand2.field_78796_g=2.2028319f;
                Rhand2.field_78808_h=-0.9294652f;
                Rhand2.field_78809_i=false;
       Rhand3=new APVRenderBase(this,70,70);
        
                Rhand3.func_78790_a(  9.7f, 8.5f,  2.0f,  4,  2,  2, 0.0F);
                Rhand3.field_78809_i=false;
        Rhand4 =new APVRenderBase(this,55,60);
        
                Rhand4.func_78790_a(  13.7f, 8.5f,  2.0f,  8,  3,  2, 0.0F);
                Rhand4.field_78809_i=false;
        Rhand5=new APVRenderBase(this,1,40);
                Rhand5.func_78790_a(  6.0F, -23.5f,  -3.0f,  15,  6,  1, 0.0F);
                Rhand5.func_78793_a( -4.0f, 4.0f, -3.0f);
                Rhand5.field_78795_f=0.2914390f;
                Rhand5.field_78796_g=1.6823400f;
                Rhand5.field_78808_h=0.83775806f;
                Rhand5.field_78809_i=false;
        Rhand2.func_78792_a(   Rhand3);
        Rhand2.func_78792_a(   Rhand4);
        
        
        // Right wings: RW1 and RW2 share the pivot (-4, 12, 4) and are thin slabs one unit wide
        // extending 30 and 32 units in negative y from it; their Z angles here are the rest values
        // restored when flapWings is false.
        RW1=new APVRenderBase(this,31,89);
                RW1.func_78790_a(  -0.5f, -30.0f,  -5.0f,  1, 30,  9, 0.0F);
                RW1.func_78793_a( -4.0f, 12.0f, 4.0f);
                RW1.field_78795_f=0.2830749f;
                RW1.field_78796_g=1.1049330f;
                RW1.field_78808_h=-0.4810477f;
                RW1.field_78809_i=false;
       RW2=new APVRenderBase(this,0,83);
                RW2.func_78790_a(  -0.5f, -32.0f,  -7.0f,  1, 32,  13,  0.0F);
                RW2.func_78793_a( -4.0f, 12.0f, 4.0f);
                RW2.field_78795_f=1.1730880f;
                RW2.field_78796_g=1.7938670f;
                RW2.field_78808_h=-0.7807556f;
                RW2.field_78809_i=false;
       // Left wings use pivot x 5 and negated X angles so they open to the other side; their Z
       // angles match the right wings' and are set identically each frame.
       LW1=new APVRenderBase(this,53,89);
        LW1.field_78809_i=false;
                LW1.func_78790_a(  -0.5f, -30.0f,  -5.0f,  1, 30,  9,  0.0F);
                LW1.func_78793_a( 5.0f, 12.0f, 4.0f);
                LW1.field_78795_f=-0.2830749f;
                LW1.field_78796_g=2.0366600f;
                LW1.field_78808_h=-0.4810477f;
       LW2 =new APVRenderBase(this,75,83);
        LW2.field_78809_i=false;
                LW2.func_78790_a(  -0.5f, -32.0f,  -7.0f,  1, 32,  13, 0.0F);
                LW2.func_78793_a( 5.0f, 12.0f, 4.0f);
                LW2.field_78795_f=-1.1730880f;
                LW2.field_78796_g=1.3477430f;
                LW2.field_78808_h=-0.7807556f;
        
        
    
    }

	  /**
	   * Angles are computed first so the draw uses this frame's pose; scale is passed unchanged to
	   * every part.
	   */
	  @Override
	  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{
			this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				  // Drawing head1 also draws horn1 and horn2 as its children.
				  head1.func_78785_a(scale);
				  // horn3 is drawn separately because it is not part of the head hierarchy.
				  horn3.func_78785_a(scale);
				  chest.func_78785_a(scale);
				  body1.func_78785_a(scale);
				  body2.func_78785_a(scale);
				  tail1.func_78785_a(scale);
				  tail2.func_78785_a(scale);
				  Lshoulder1.func_78785_a(scale);
				  Lshoulder2.func_78785_a(scale);
				  Lshoulder3.func_78785_a(scale);
				  Lshoulder4.func_78785_a(scale);
				  Lshoulder5.func_78785_a(scale);
				  Lshoulder2ex.func_78785_a(scale);
				  Rshoulder1.func_78785_a(scale);
				  Rshoulder2.func_78785_a(scale);
				  Rshoulder3.func_78785_a(scale);
				  Rshoulder4.func_78785_a(scale);
				  Rshoulder5.func_78785_a(scale);
				  Rshoulder2ex.func_78785_a(scale);
				  // Each leg base draws its attached tip segments, so only the eight leg bases are
				  // listed.
				  Lleg1.func_78785_a(scale);
				  Lleg2.func_78785_a(scale);
				  Rleg1.func_78785_a(scale);
				  Rleg2.func_78785_a(scale);
				  Lleg21.func_78785_a(scale);
				  Lleg22.func_78785_a(scale);
				  Rleg21.func_78785_a(scale);
				  Rleg22.func_78785_a(scale);
				  Lhand1.func_78785_a(scale);
				  Lhand2.func_78785_a(scale);
				  Lhand5.func_78785_a(scale);
				  Rhand1.func_78785_a(scale);
				  Rhand2.func_78785_a(scale);
				  Rhand5.func_78785_a(scale);
				  // All four wing panels are drawn every frame, flapping or not; flapWings changes
				  // only their angles.
				  RW1.func_78785_a(scale);
				  RW2.func_78785_a(scale);
				  LW1.func_78785_a(scale);
				  LW2.func_78785_a(scale);
		}
	 


	 /**
	  * Overwrites part angles in place on each call; every animated angle is rebuilt from a base
	  * constant plus an offset, so no motion accumulates across frames.
	  */
	 public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
	    
		
		 // Adds the head yaw, converted from degrees to radians, to the quarter turn of pi/2 the
		 // head is built with; netHeadYaw 30 gives 30 / 57.2958 = 0.5236, so Y = 2.0944.
		 this.head1.field_78796_g =(1.570796F + netHeadYaw / (180F / (float)Math.PI)) ;
	     // Pitch replaces the constructor's Z angle outright, with no base added; headPitch 0
	     // turns the head's Z angle from 0.1487144 to 0.
	     this.head1.field_78808_h =headPitch / (180F / (float)Math.PI);
		
		

		 // Same values as the head so horn3, which is not attached to it, turns in step with it.
		 this.horn3.field_78796_g = (1.570796F + netHeadYaw / (180F / (float)Math.PI));
	     this.horn3.field_78808_h =headPitch / (180F / (float)Math.PI);
	     
	     
	     
	     // All legs use the phase limbSwing * 0.3662 + pi, so one full stride takes about 2 * pi /
	     // 0.3662 = 17.2 units of limbSwing; cosine swings Y by up to limbSwingAmount radians, and
	     // sine swings Z by up to 0.3 times that.
	     this.Lleg1.field_78796_g =(0.9387602F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     this.Lleg2.field_78796_g =(0.9387602F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     // Base constants equal the constructor's angles, so with limbSwingAmount 0 every leg sits
	     // exactly in its built pose.
	     this.Lleg1.field_78808_h = (-0.5205005F +MathHelper.func_76126_a(limbSwing* 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;
	     this.Lleg2.field_78808_h = (0.8922867F +MathHelper.func_76126_a(limbSwing* 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F);
	     // Right front leg parts add the same cosine term as the left, while Rleg1's Z subtracts
	     // the sine term.
	     this.Rleg1.field_78796_g =(2.2028319F+MathHelper.func_76134_b(limbSwing* 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     this.Rleg2.field_78796_g =(-0.9573480F + MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F);
	     this.Rleg1.field_78808_h =(-0.5205005F - MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;
	     this.Rleg2.field_78808_h =(-0.8922867F +MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;

	     // Back legs subtract the cosine term where the front legs add it, so they swing in
	     // opposite directions: at limbSwing 0 the cosine is -1, and with limbSwingAmount 0.5
	     // Lleg1's Y drops to 0.4388 while Lleg21's rises to 2.7028.
	     this.Lleg21.field_78796_g =(2.2028319F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     this.Lleg22.field_78796_g =(1.0874800F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     this.Lleg21.field_78808_h =(0.7435722F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;
	     this.Lleg22.field_78808_h =(0.2230717F + MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;
	     // Rleg21 and Rleg22 subtract the cosine term on Y, like the left back leg.
	     this.Rleg21.field_78796_g =(0.9387602F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     this.Rleg22.field_78796_g =(-1.1060680F - MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 1F) ;
	     this.Rleg21.field_78808_h =(0.7435722F  + MathHelper.func_76126_a(limbSwing* 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;
	     this.Rleg22.field_78808_h =(-0.2230717F - MathHelper.func_76126_a(limbSwing * 0.3662F + (float)Math.PI) * 1.0F * limbSwingAmount * 0.3F) ;

	     // Both branches set every wing angle, which matters because angles persist: without the
	     // else branch, wings would freeze at their last flap angle once flapWings turns false.
	     if(flapWings){
		      // Z angle is cos(ageInTicks * 3.3) * 0.3 * pi - 0.8, which ranges from -1.742 to
		      // 0.142 radians; at ageInTicks 0 the cosine is 1, giving 0.9425 - 0.8 = 0.1425.
		      this.RW1.field_78808_h =  MathHelper.func_76134_b(ageInTicks * 3.3F ) *  (float)Math.PI * 0.3F-0.8F; 
		      // Left wings copy the right wings' value instead of mirroring it; their different
		      // pivot and X and Y angles decide which way each side moves.
		      this.LW1.field_78808_h = RW1.field_78808_h;
		      this.RW2.field_78808_h =  MathHelper.func_76134_b(ageInTicks * 3.3F ) *  (float)Math.PI * 0.3F-0.8F; 
		      this.LW2.field_78808_h =RW2.field_78808_h;
	    }else{

		      // Resting angles equal those set in the constructor, returning the wings to their
		      // built pose.
		      this.RW1.field_78808_h = -0.4810477F;
		      this.RW2.field_78808_h = -0.7807556F;
		      this.LW1.field_78808_h = -0.4810477F;
		      this.LW2.field_78808_h = -0.7807556F;
	        }	 
    
    }


}
