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
    private int deathTime;
    private int recentlyHit;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime;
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
        this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
    }

    /** The mod's mobs set their attributes here; an attribute is created with its default on first use. */
    protected void func_110147_ax() {
    }

    /** The entity's instance of the attribute (created with the default value on first use). */
    public AttributeInstance func_110148_a(Attribute attribute) {
        // Unlike the game, which gives null for an attribute never registered, any attribute is
        // made here on first ask.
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
        // The game first posts LivingUpdateEvent and skips the tick when it is cancelled; this
        // stub posts none.
        super.func_70071_h_();
        this.func_70636_d();
        if (this.field_70154_o != null) {
            this.func_70098_U();
        }
    }

    public void func_70030_z() {
        super.func_70030_z();
        if (this.field_70724_aR > 0) {
            --this.field_70724_aR;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.recentlyHit > 0) {
            --this.recentlyHit;
        }
        if (this.health <= 0.0F && ++this.deathTime == 20) {
            // The game splits the experience into several orbs and checks the doMobLoot rule; here
            // one orb carries all of it.
            if (this.recentlyHit > 0 && this.getExperiencePoints() > 0) {
                this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getExperiencePoints()));
            }
            this.func_70106_y();
        }
        if (this.revengeTarget != null && !this.revengeTarget.func_70089_S()) {
            this.revengeTarget = null;
        }
        for (Integer id : new ArrayList<Integer>(this.activePotions.keySet())) {
            if (!this.activePotions.get(id).func_76455_a(this)) {
                this.activePotions.remove(id);
            }
        }
    }

    protected int getExperiencePoints() {
        return 0;
    }

    /** Living update: the AI (tasks or the old action state), a jump when asked on the ground, the move, touching nearby entities. */
    public void func_70636_d() {
        if (this.health > 0.0F && !this.field_70170_p.field_72995_K) {
            if (this.func_70650_aV()) {
                this.func_70619_bc();
            } else {
                this.func_70626_be();
            }
        }
        if (this.field_70703_bu && this.field_70122_E) {
            this.func_70664_aZ();
        }
        this.move();
        if (!this.field_70170_p.field_72995_K) {
            for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D))) {
                Entity e = (Entity) o;
                if (e.func_70104_M()) {
                    this.func_82167_n(e);
                }
            }
        }
    }

    /** Touching another entity: the two are pushed apart. */
    protected void func_82167_n(Entity entity) {
        entity.func_70108_f(this);
    }

    protected void func_70619_bc() {
    }

    protected void func_70626_be() {
        ++this.field_70708_bq;
    }

    /** The move speed the AI asks for this tick. */
    public void func_70659_e(float speed) {
        this.field_70701_bs = speed;
    }

    /** The inputs, kept until the AI sets them again, push along the heading (weakly in the air); the entity moves by its motion, falls and slows down (little in the air). */
    private void move() {
        // The game scales the push by the move-speed attribute and block slipperiness and treats
        // water and lava apart; here push and slowdown are fixed.
        float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
        float sin = MathHelper.func_76126_a(yaw);
        float cos = MathHelper.func_76134_b(yaw);
        float push = this.field_70122_E ? 0.1F : 0.02F;
        this.field_70159_w += (double) ((this.field_70702_br * cos - this.field_70701_bs * sin) * push);
        this.field_70179_y += (double) ((this.field_70701_bs * cos + this.field_70702_br * sin) * push);
        this.field_70703_bu = false;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        double slow = this.field_70122_E ? 0.6D : 0.91D;
        this.field_70181_x -= 0.08D;
        this.field_70159_w *= slow;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= slow;
    }

    /** Jumps and posts LivingJumpEvent. */
    protected void func_70664_aZ() {
        // The game adds to the jump for Jump Boost and sprinting; this stub does neither.
        this.field_70181_x = 0.42D;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    /** Posts LivingFallEvent, then takes fall damage beyond 3 blocks. */
    protected void func_70069_a(float distance) {
        LivingFallEvent event = new LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        super.func_70069_a(event.distance);
        // The game also takes the Jump Boost level off the distance and plays a fall sound; this
        // stub does not.
        int damage = MathHelper.func_76123_f(event.distance - 3.0F);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
        }
    }

    /** Damage (while still resistant from the last hit, only what a stronger hit adds): health lost, revenge target, knockback, death at 0 health. */
    public boolean func_70097_a(DamageSource source, float amount) {
        boolean resistant = (float) this.field_70172_ad > (float) this.field_70771_an / 2.0F;
        // The game also posts LivingAttackEvent and ignores fire damage under Fire Resistance
        // before this point; this stub does neither.
        if (this.func_85032_ar() || this.field_70170_p.field_72995_K || this.health <= 0.0F || resistant && amount <= this.lastDamage) {
            return false;
        }
        this.damageEntity(source, resistant ? amount - this.lastDamage : amount);
        this.lastDamage = amount;
        if (!resistant) {
            this.field_70172_ad = this.field_70771_an;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            this.revengeTarget = (EntityLivingBase) attacker;
            this.revengeTimer = this.field_70173_aa;
        }
        if (attacker instanceof EntityPlayer) {
            this.recentlyHit = 100;
        }
        if (attacker != null) {
            this.func_70653_a(attacker, amount, attacker.field_70165_t - this.field_70165_t, attacker.field_70161_v - this.field_70161_v);
        }
        String sound = this.health <= 0.0F ? this.func_70673_aS() : this.func_70621_aR();
        if (sound != null) {
            this.func_85030_a(sound, 1.0F, 1.0F);
        }
        if (this.health <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    /** Posts LivingHurtEvent, then armour (4% a point, unless unblockable) and Resistance (a fifth a level) lower the damage. */
    protected void damageEntity(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.ammount;
        // The game works armour and Resistance in 25ths with a carry-over, wears the armour, and
        // also applies protection enchantments and Absorption; this stub does not.
        if (!source.func_76363_c()) {
            amount *= 1.0F - (float) this.func_70658_aO() * 0.04F;
        }
        if (this.func_70644_a(Potion.field_76429_m)) {
            amount *= Math.max(0.0F, 1.0F - (float) (this.func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 0.2F);
        }
        if (amount > 0.0F) {
            this.func_70606_j(this.health - amount);
        }
    }

    /** Armour points: none unless the mob says. */
    public int func_70658_aO() {
        return 0;
    }

    /** Knocked away from the attacker and up. */
    public void func_70653_a(Entity attacker, float strength, double dx, double dz) {
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len > 1.0E-4D) {
            // The game halves the old motion and adds to it, caps the rise at 0.4 and rolls
            // against knockback resistance; here the motion is just replaced.
            this.field_70159_w = -dx / len * 0.4D;
            this.field_70181_x = 0.4D;
            this.field_70179_y = -dz / len * 0.4D;
        }
    }

    /** Death: the killer's onKillEntity, then the drops. */
    public void func_70645_a(DamageSource source) {
        Entity killer = source.func_76346_g();
        if (killer != null) {
            killer.func_70074_a(this);
        }
        // The game posts LivingDeathEvent and LivingDropsEvent and passes the killer's looting
        // level; here looting is always 0 and no event is posted.
        this.func_70628_a(this.recentlyHit > 0, 0);
        this.dropEquipment(this.recentlyHit > 0, 0);
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
    }

    protected void dropEquipment(boolean recentlyHit, int looting) {
    }

    protected String func_70621_aR() {
        return null;
    }

    protected String func_70673_aS() {
        return null;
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
        // The game refuses Regeneration and Poison for undead mobs; this stub takes every effect.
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
