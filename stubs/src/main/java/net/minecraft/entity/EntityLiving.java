// Stand-in for the host class net.minecraft.entity.EntityLiving (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();
    public float[] field_82174_bp = new float[5];
    protected int field_70728_aV;
    private final PathNavigate navigator;
    private EntityLivingBase attackTarget;
    private boolean canPickUpLoot;
    private String customName = "";

    public EntityLiving(World world) {
        super(world);
        this.navigator = new PathNavigate(this);
        for (int i = 0; i < this.field_82174_bp.length; ++i) {
            this.field_82174_bp[i] = 0.085F;
        }
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public PathNavigate func_70661_as() {
        return this.navigator;
    }

    public EntityLivingBase func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    public EntityLivingData func_110161_a(EntityLivingData data) {
        // The game also adds a small random follow-range modifier here; this stub returns the data
        // untouched.
        return data;
    }

    public void func_70642_aH() {
        String sound = this.func_70639_aQ();
        if (sound != null) {
            // The game plays this at the mob's own volume and pitch; here both are fixed at 1.
            this.func_85030_a(sound, 1.0F, 1.0F);
        }
    }

    protected String func_70639_aQ() {
        return null;
    }

    protected int func_70633_aT() {
        return 0;
    }

    protected int getExperiencePoints() {
        return this.field_70728_aV;
    }

    /** Drops the item of func_70633_aT 0-2 times (plus looting). */
    protected void func_70628_a(boolean recentlyHit, int looting) {
        int id = this.func_70633_aT();
        if (id > 0) {
            int count = this.field_70146_Z.nextInt(3);
            if (looting > 0) {
                count += this.field_70146_Z.nextInt(looting + 1);
            }
            for (int i = 0; i < count; ++i) {
                this.func_70025_b(id, 1);
            }
        }
    }

    /** Drops equipment by its drop chance (a chance above 1 always drops). */
    protected void dropEquipment(boolean recentlyHit, int looting) {
        for (int i = 0; i < this.equipment.length; ++i) {
            ItemStack stack = this.equipment[i];
            boolean always = this.field_82174_bp[i] > 1.0F;
            if (stack != null && (recentlyHit || always) && this.field_70146_Z.nextFloat() - (float) looting * 0.01F < this.field_82174_bp[i]) {
                // Before dropping, the game gives random wear to a damageable stack that was not a
                // sure drop; this stub drops it as it is.
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    protected boolean func_70692_ba() {
        return true;
    }

    public boolean func_70601_bi() {
        return this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
    }

    public int func_70641_bl() {
        return 4;
    }

    /** New AI: target tasks, tasks, then the navigator's straight walk. */
    protected void func_70619_bc() {
        // The game also handles despawning, clears the sight cache and runs the move, look and
        // jump helpers in this method; this stub does none of these.
        ++this.field_70708_bq;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.navigator.func_75501_e();
    }

    protected void func_70626_be() {
        super.func_70626_be();
        this.field_70702_br = 0.0F;
        this.field_70701_bs = 0.0F;
    }

    public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
        double dx = target.field_70165_t - this.field_70165_t;
        double dz = target.field_70161_v - this.field_70161_v;
        double dy;
        if (target instanceof EntityLivingBase) {
            dy = target.field_70163_u + (double) target.func_70047_e() - (this.field_70163_u + (double) this.func_70047_e());
        } else {
            dy = (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2.0D - (this.field_70163_u + (double) this.func_70047_e());
        }
        double h = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, h) * 180.0D / Math.PI));
        this.field_70125_A = turn(this.field_70125_A, pitch, maxPitch);
        this.field_70177_z = turn(this.field_70177_z, yaw, maxYaw);
    }

    private static float turn(float from, float to, float max) {
        float d = MathHelper.func_76142_g(to - from);
        if (d > max) {
            d = max;
        }
        if (d < -max) {
            d = -max;
        }
        return from + d;
    }

    public void func_94058_c(String name) {
        this.customName = name;
    }

    public String func_94057_bL() {
        return this.customName;
    }

    public boolean func_94056_bM() {
        return this.customName != null && this.customName.length() > 0;
    }

    public String func_70023_ak() {
        return this.func_94056_bM() ? this.customName : super.func_70023_ak();
    }

    public boolean func_98052_bS() {
        return this.canPickUpLoot;
    }

    public void func_98053_h(boolean value) {
        this.canPickUpLoot = value;
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        tag.func_74778_a("CustomName", this.customName);
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.canPickUpLoot = tag.func_74767_n("CanPickUpLoot");
        this.customName = tag.func_74779_i("CustomName");
    }
}
