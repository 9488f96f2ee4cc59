// Stand-in for the host class net.minecraft.entity.EntityLivingBase (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {
    private final Map<String, AttributeInstance> attributes = new HashMap<String, AttributeInstance>();
    private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();
    protected ItemStack[] equipment = new ItemStack[5];
    private float health;
    private float lastDamage;
    public int hurtTime;
    public int deathTime;
    protected boolean dead;
    protected int recentlyHit;
    protected EntityPlayer attackingPlayer;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime;
    private int jumpTicks;
    protected float aiMoveSpeed;
    public float field_70701_bs;
    public float field_70702_br;
    public boolean field_70703_bu;
    public int field_70708_bq;
    public int field_70724_aR;
    public float field_70759_as;
    public float field_70761_aq;
    public int field_70771_an = 20;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70177_z = (float) (Math.random() * Math.PI * 2.0D);
        this.field_70759_as = this.field_70177_z;
        this.field_70138_W = 0.5F;
    }

    protected void func_110147_ax() {
        this.func_110148_a(SharedMonsterAttributes.field_111267_a);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d);
    }

    /** The entity's instance of the attribute (created with the default value on first use). */
    public AttributeInstance func_110148_a(Attribute attribute) {
        AttributeInstance inst = this.attributes.get(attribute.func_111108_a());
        if (inst == null) {
            inst = new AttributeInstance(attribute);
            this.attributes.put(attribute.func_111108_a(), inst);
        }
        return inst;
    }

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float value) {
        this.health = Math.max(0.0F, Math.min(value, this.func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        if (this.health > 0.0F) {
            this.func_70606_j(this.health + amount);
        }
    }

    public boolean func_70089_S() {
        return !this.field_70128_L && this.health > 0.0F;
    }

    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    public boolean func_70104_M() {
        return !this.field_70128_L;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public java.util.Random func_70681_au() {
        return this.field_70146_Z;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    protected boolean func_70650_aV() {
        return false;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70636_d();
        if (this.field_70154_o != null) {
            this.func_70098_U();
        }
        this.field_70761_aq = this.field_70177_z;
    }

    public void func_70030_z() {
        super.func_70030_z();
        if (this.field_70724_aR > 0) {
            --this.field_70724_aR;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.hurtTime > 0) {
            --this.hurtTime;
        }
        if (this.health <= 0.0F) {
            this.onDeathUpdate();
        }
        if (this.recentlyHit > 0) {
            --this.recentlyHit;
        } else {
            this.attackingPlayer = null;
        }
        if (this.revengeTarget != null && !this.revengeTarget.func_70089_S()) {
            this.func_70604_c(null);
        }
        for (Integer id : new ArrayList<Integer>(this.activePotions.keySet())) {
            PotionEffect effect = this.activePotions.get(id);
            if (effect != null && !effect.func_76455_a(this) && !this.field_70170_p.field_72995_K) {
                this.activePotions.remove(id);
            }
        }
    }

    private void onDeathUpdate() {
        ++this.deathTime;
        if (this.deathTime == 20) {
            if (!this.field_70170_p.field_72995_K && this.recentlyHit > 0) {
                int xp = this.getExperiencePoints();
                while (xp > 0) {
                    int part = EntityXPOrb.func_70527_a(xp);
                    xp -= part;
                    this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, part));
                }
            }
            this.func_70106_y();
        }
    }

    protected int getExperiencePoints() {
        return 0;
    }

    /** Living update: AI or the old action state, jumping, movement by motion, collisions with nearby entities. */
    public void func_70636_d() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }
        if (Math.abs(this.field_70159_w) < 0.005D) {
            this.field_70159_w = 0.0D;
        }
        if (Math.abs(this.field_70181_x) < 0.005D) {
            this.field_70181_x = 0.0D;
        }
        if (Math.abs(this.field_70179_y) < 0.005D) {
            this.field_70179_y = 0.0D;
        }
        if (this.health <= 0.0F) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_70701_bs = 0.0F;
        } else if (!this.field_70170_p.field_72995_K) {
            if (this.func_70650_aV()) {
                this.func_70619_bc();
            } else {
                this.func_70626_be();
                this.field_70759_as = this.field_70177_z;
            }
        }
        if (this.field_70703_bu) {
            if (this.func_70090_H() || this.func_70058_J()) {
                this.field_70181_x += 0.04D;
            } else if (this.field_70122_E && this.jumpTicks == 0) {
                this.func_70664_aZ();
                this.jumpTicks = 10;
            }
        } else {
            this.jumpTicks = 0;
        }
        this.field_70702_br *= 0.98F;
        this.field_70701_bs *= 0.98F;
        this.func_70612_e(this.field_70702_br, this.field_70701_bs);
        if (!this.field_70170_p.field_72995_K) {
            for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D))) {
                Entity e = (Entity) o;
                if (e.func_70104_M()) {
                    this.func_82167_n(e);
                }
            }
        }
    }

    protected void func_82167_n(Entity entity) {
        entity.func_70108_f(this);
    }

    protected void func_70619_bc() {
    }

    protected void func_70626_be() {
        ++this.field_70708_bq;
    }

    protected float getAIMoveSpeed() {
        return this.func_70650_aV() ? this.aiMoveSpeed : 0.1F;
    }

    public void func_70659_e(float speed) {
        this.aiMoveSpeed = speed;
        this.field_70701_bs = speed;
    }

    /** Accelerates along the heading, moves by motion, then applies gravity and friction. */
    public void func_70612_e(float strafe, float forward) {
        if (this.func_70090_H() || this.func_70058_J()) {
            this.accelerate(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.8D;
            this.field_70181_x *= 0.8D;
            this.field_70179_y *= 0.8D;
            this.field_70181_x -= 0.02D;
            return;
        }
        float friction = this.field_70122_E ? 0.546F : 0.91F;
        float speed = this.field_70122_E ? this.getAIMoveSpeed() * 0.16277136F / (friction * friction * friction) : 0.02F;
        this.accelerate(strafe, forward, speed);
        if (this.func_70617_f_()) {
            this.field_70143_R = 0.0F;
            if (this.field_70181_x < -0.15D) {
                this.field_70181_x = -0.15D;
            }
        }
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        if (this.field_70123_F && this.func_70617_f_()) {
            this.field_70181_x = 0.2D;
        }
        this.field_70181_x -= 0.08D;
        this.field_70181_x *= 0.98D;
        this.field_70159_w *= friction;
        this.field_70179_y *= friction;
    }

    protected void accelerate(float strafe, float forward, float factor) {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F) {
            f = MathHelper.func_76129_c(f);
            if (f < 1.0F) {
                f = 1.0F;
            }
            f = factor / f;
            strafe *= f;
            forward *= f;
            float sin = MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F);
            float cos = MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F);
            this.field_70159_w += (double) (strafe * cos - forward * sin);
            this.field_70179_y += (double) (forward * cos + strafe * sin);
        }
    }

    public boolean func_70617_f_() {
        int id = this.field_70170_p.func_72798_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b), MathHelper.func_76128_c(this.field_70161_v));
        return id == 65 || id == 106;
    }

    /** Jumps and posts LivingJumpEvent. */
    protected void func_70664_aZ() {
        this.field_70181_x = 0.41999998688697815D;
        if (this.func_70644_a(Potion.field_76430_j)) {
            this.field_70181_x += (double) ((float) (this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F);
        }
        if (this.func_70051_ag()) {
            float f = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= (double) (MathHelper.func_76126_a(f) * 0.2F);
            this.field_70179_y += (double) (MathHelper.func_76134_b(f) * 0.2F);
        }
        this.field_70160_al = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    /** Posts LivingFallEvent, then takes fall damage beyond 3 blocks. */
    protected void func_70069_a(float distance) {
        LivingFallEvent event = new LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        distance = event.distance;
        super.func_70069_a(distance);
        int boost = this.func_70644_a(Potion.field_76430_j) ? this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1 : 0;
        int damage = MathHelper.func_76123_f(distance - 3.0F - (float) boost);
        if (damage > 0) {
            this.func_85030_a(damage > 4 ? "damage.fallbig" : "damage.fallsmall", 1.0F, 1.0F);
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
        }
    }

    /** Damage with hurt resistance, knockback, revenge target and death. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_85032_ar() || this.field_70170_p.field_72995_K) {
            return false;
        }
        this.field_70708_bq = 0;
        if (this.health <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.activePotions.containsKey(12)) {
            return false;
        }
        boolean fresh = true;
        if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            if (amount <= this.lastDamage) {
                return false;
            }
            this.damageEntity(source, amount - this.lastDamage);
            this.lastDamage = amount;
            fresh = false;
        } else {
            this.lastDamage = amount;
            this.field_70172_ad = this.field_70771_an;
            this.damageEntity(source, amount);
            this.hurtTime = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            if (attacker instanceof EntityLivingBase) {
                this.func_70604_c((EntityLivingBase) attacker);
            }
            if (attacker instanceof EntityPlayer) {
                this.recentlyHit = 100;
                this.attackingPlayer = (EntityPlayer) attacker;
            }
        }
        if (fresh) {
            this.field_70170_p.func_72960_a(this, (byte) 2);
            if (attacker != null) {
                double dx = attacker.field_70165_t - this.field_70165_t;
                double dz = attacker.field_70161_v - this.field_70161_v;
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                this.func_70653_a(attacker, amount, dx, dz);
            }
        }
        if (this.health <= 0.0F) {
            String sound = this.func_70673_aS();
            if (fresh && sound != null) {
                this.func_85030_a(sound, 1.0F, 1.0F);
            }
            this.func_70645_a(source);
        } else if (fresh) {
            String sound = this.func_70621_aR();
            if (sound != null) {
                this.func_85030_a(sound, 1.0F, 1.0F);
            }
        }
        return true;
    }

    /** Posts LivingHurtEvent, then applies armour and resistance and lowers the health. */
    protected void damageEntity(DamageSource source, float amount) {
        if (this.func_85032_ar()) {
            return;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.ammount;
        if (amount <= 0.0F) {
            return;
        }
        if (!source.func_76363_c()) {
            amount = amount * (float) (25 - this.func_70658_aO()) / 25.0F;
        }
        if (this.func_70644_a(Potion.field_76429_m) && source != DamageSource.field_76377_j) {
            int k = (this.func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 5;
            amount = amount * (float) Math.max(0, 25 - k) / 25.0F;
        }
        if (amount != 0.0F) {
            this.func_70606_j(this.health - amount);
        }
    }

    public int func_70658_aO() {
        int total = 0;
        ItemStack[] stacks = this.func_70035_c();
        for (int i = 1; stacks != null && i < stacks.length; ++i) {
            if (stacks[i] != null && stacks[i].func_77973_b() instanceof ItemArmor) {
                total += ((ItemArmor) stacks[i].func_77973_b()).field_77879_b;
            }
        }
        return total;
    }

    public void func_70653_a(Entity attacker, float strength, double dx, double dz) {
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            float len = MathHelper.func_76133_a(dx * dx + dz * dz);
            float f = 0.4F;
            this.field_70159_w /= 2.0D;
            this.field_70181_x /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= dx / (double) len * (double) f;
            this.field_70181_x += (double) f;
            this.field_70179_y -= dz / (double) len * (double) f;
            if (this.field_70181_x > 0.4000000059604645D) {
                this.field_70181_x = 0.4000000059604645D;
            }
        }
    }

    /** Death: the killer's onKillEntity, drops (dropFewItems and equipment) when mob loot is on. */
    public void func_70645_a(DamageSource source) {
        Entity killer = source.func_76346_g();
        if (this.dead) {
            return;
        }
        if (killer != null) {
            killer.func_70074_a(this);
        }
        this.dead = true;
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
            this.func_70628_a(this.recentlyHit > 0, 0);
            this.dropEquipment(this.recentlyHit > 0, 0);
        }
        this.field_70170_p.func_72960_a(this, (byte) 3);
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
    }

    protected void dropEquipment(boolean recentlyHit, int looting) {
    }

    protected String func_70621_aR() {
        return "damage.hit";
    }

    protected String func_70673_aS() {
        return "damage.hit";
    }

    public void func_70604_c(EntityLivingBase target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    public EntityLivingBase func_70643_av() {
        return this.revengeTarget;
    }

    public int func_142015_aE() {
        return this.revengeTimer;
    }

    public EntityLivingBase func_110144_aD() {
        return this.lastAttacker;
    }

    public int func_142013_aG() {
        return this.lastAttackerTime;
    }

    public void func_130011_c(Entity target) {
        this.lastAttacker = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
        this.lastAttackerTime = this.field_70173_aa;
    }

    public boolean func_70652_k(Entity target) {
        this.func_130011_c(target);
        return false;
    }

    public boolean func_70686_a(Class c) {
        return true;
    }

    public boolean func_70648_aU() {
        return false;
    }

    /** Sight check: no solid block on the line between the eyes. */
    public boolean func_70685_l(Entity other) {
        double x0 = this.field_70165_t;
        double y0 = this.field_70163_u + this.func_70047_e();
        double z0 = this.field_70161_v;
        double x1 = other.field_70165_t;
        double y1 = other.field_70163_u + other.func_70047_e();
        double z1 = other.field_70161_v;
        double len = Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0));
        int steps = (int) (len * 4.0D);
        for (int i = 1; i < steps; ++i) {
            double t = (double) i / (double) steps;
            if (this.isSolidBlock(MathHelper.func_76128_c(x0 + (x1 - x0) * t), MathHelper.func_76128_c(y0 + (y1 - y0) * t), MathHelper.func_76128_c(z0 + (z1 - z0) * t))) {
                return false;
            }
        }
        return true;
    }

    public boolean func_70687_e(PotionEffect effect) {
        if (this.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            int id = effect.func_76456_a();
            if (id == 10 || id == Potion.field_76436_u.field_76415_H) {
                return false;
            }
        }
        return true;
    }

    public void func_70690_d(PotionEffect effect) {
        if (!this.func_70687_e(effect)) {
            return;
        }
        PotionEffect old = this.activePotions.get(effect.func_76456_a());
        if (old != null) {
            old.func_76452_a(effect);
        } else {
            this.activePotions.put(effect.func_76456_a(), effect);
        }
    }

    public boolean func_70644_a(Potion potion) {
        return this.activePotions.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return this.activePotions.get(potion.field_76415_H);
    }

    public void func_70674_bp() {
        if (!this.field_70170_p.field_72995_K) {
            this.activePotions.clear();
        }
    }

    public ItemStack func_70694_bm() {
        return this.equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return this.equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    public ItemStack[] func_70035_c() {
        return this.equipment;
    }

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", this.health);
        tag.func_74777_a("HurtTime", (short) this.hurtTime);
        tag.func_74777_a("DeathTime", (short) this.deathTime);
        tag.func_74777_a("AttackTime", (short) this.field_70724_aR);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect e : this.activePotions.values()) {
            effects.func_74742_a(e.func_82719_a(new NBTTagCompound()));
        }
        tag.func_74782_a("ActiveEffects", effects);
        NBTTagList equip = new NBTTagList();
        for (ItemStack s : this.equipment) {
            NBTTagCompound t = new NBTTagCompound();
            if (s != null) {
                s.func_77955_b(t);
            }
            equip.func_74742_a(t);
        }
        tag.func_74782_a("Equipment", equip);
    }

    public void func_70037_a(NBTTagCompound tag) {
        this.func_70606_j(tag.func_74760_g("HealF"));
        this.hurtTime = tag.func_74765_d("HurtTime");
        this.deathTime = tag.func_74765_d("DeathTime");
        this.field_70724_aR = tag.func_74765_d("AttackTime");
        this.activePotions.clear();
        NBTTagList effects = tag.func_74761_m("ActiveEffects");
        for (int i = 0; i < effects.func_74745_c(); ++i) {
            PotionEffect e = PotionEffect.func_82722_b((NBTTagCompound) effects.func_74743_b(i));
            this.activePotions.put(e.func_76456_a(), e);
        }
        NBTTagList equip = tag.func_74761_m("Equipment");
        for (int i = 0; i < equip.func_74745_c() && i < this.equipment.length; ++i) {
            this.equipment[i] = ItemStack.func_77949_a((NBTTagCompound) equip.func_74743_b(i));
        }
    }
}
