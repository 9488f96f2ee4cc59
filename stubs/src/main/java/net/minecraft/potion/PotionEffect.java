// Stand-in for the host class net.minecraft.potion.PotionEffect (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {
    private int potionID;
    private int duration;
    private int amplifier;

    public PotionEffect(int id, int duration) {
        this(id, duration, 0);
    }

    public PotionEffect(int id, int duration, int amplifier) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potionID, other.duration, other.amplifier);
    }

    /** Merges a new effect of the same potion: the stronger amplifier, or the longer duration at equal strength. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        }
    }

    public int func_76456_a() {
        return this.potionID;
    }

    public int func_76459_b() {
        return this.duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    /** Counts the duration down by one tick, applying the periodic effect; false once it ran out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (this.duration > 0) {
            Potion potion = Potion.field_76425_a[this.potionID];
            if (potion != null && potion.func_76397_a(this.duration, this.amplifier)) {
                potion.func_76394_a(entity, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound tag) {
        tag.func_74774_a("Id", (byte) this.potionID);
        tag.func_74774_a("Amplifier", (byte) this.amplifier);
        tag.func_74768_a("Duration", this.duration);
        return tag;
    }

    public static PotionEffect func_82722_b(NBTTagCompound tag) {
        return new PotionEffect(tag.func_74771_c("Id"), tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"));
    }
}
