// Stand-in for the host class net.minecraft.potion.Potion (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76421_d = new Potion(2);
    public static final Potion field_76422_e = new Potion(3);
    public static final Potion field_76420_g = new Potion(5);
    public static final Potion field_76430_j = new Potion(8);
    public static final Potion field_76429_m = new Potion(11);
    public static final Potion field_76440_q = new Potion(15);
    public static final Potion field_76439_r = new Potion(16);
    public static final Potion field_76438_s = new Potion(17);
    public static final Potion field_76437_t = new Potion(18);
    public static final Potion field_76436_u = new Potion(19);
    public static final Potion field_82731_v = new Potion(20);

    public final int field_76415_H;

    protected Potion(int id) {
        this.field_76415_H = id;
        // A second potion with the same id silently replaces the first here, where the game throws
        // on a duplicate id.
        field_76425_a[id] = this;
    }

    /** Whether the periodic effect (poison, wither, hunger) acts this tick. */
    public boolean func_76397_a(int duration, int amplifier) {
        int k;
        if (this.field_76415_H == 19) {
            k = 25 >> amplifier;
        } else if (this.field_76415_H == 20) {
            k = 40 >> amplifier;
        } else {
            // Any other id, regeneration included, never acts here; the game also runs
            // regeneration on a 50 >> amplifier period.
            return this.field_76415_H == 17;
        }
        return k > 0 ? duration % k == 0 : true;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this.field_76415_H == 19) {
            if (entity.func_110143_aJ() > 1.0F) {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (this.field_76415_H == 20) {
            entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this.field_76415_H == 17 && entity instanceof EntityPlayer) {
            ((EntityPlayer) entity).func_71024_bL().func_75113_a(0.025F * (float) (amplifier + 1));
        }
    }
}
