// Stand-in for the host class net.minecraft.util.DamageSource (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static DamageSource field_76372_a = new DamageSource();
    public static DamageSource field_76370_b = new DamageSource().unblockable();
    public static DamageSource field_76371_c = new DamageSource();
    public static DamageSource field_76368_d = new DamageSource().unblockable();
    public static DamageSource field_76366_f = new DamageSource().unblockable();
    public static DamageSource field_76379_h = new DamageSource().unblockable();
    public static DamageSource field_76377_j = new DamageSource().unblockable();
    public static DamageSource field_76376_m = new DamageSource().unblockable();

    /**
     * Only the armour-bypass and projectile flags are kept; the game's sources also carry a type
     * name and fire, magic and other flags.
     */
    private boolean isUnblockable;
    private boolean isProjectile;

    protected DamageSource unblockable() {
        this.isUnblockable = true;
        return this;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource(mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource(player);
    }

    public static DamageSource func_76354_b(Entity direct, Entity indirect) {
        return new EntityDamageSourceIndirect(null, direct, indirect).unblockable();
    }

    public DamageSource func_76349_b() {
        this.isProjectile = true;
        return this;
    }

    public boolean func_76363_c() {
        return this.isUnblockable;
    }

    public Entity func_76346_g() {
        return null;
    }
}
