// Stand-in for the host class net.minecraft.entity.Entity (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Entity {
    private static int nextEntityId;

    public int field_70157_k = nextEntityId++;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public AxisAlignedBB field_70121_D;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70160_al;
    public boolean field_70171_ac;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70138_W;
    public float field_70143_R;
    public Random field_70146_Z;
    public Entity field_70153_n;
    public Entity field_70154_o;
    public int field_70172_ad;
    public int field_70173_aa;
    public DataWatcher field_70180_af = new DataWatcher();
    public int fire;
    /**
     * The game keeps sneaking, sprinting and invisibility as bits of data watcher id 0, which the
     * client sees; here they are plain fields that nothing sends.
     */
    public boolean sneaking;
    public boolean sprinting;
    public boolean invisible;
    protected boolean invulnerable;

    public Entity(World world) {
        this.field_70170_p = world;
        // seeded from the world, so that a seeded world plays out the same way
        this.field_70146_Z = new Random(world == null ? 0L : world.field_73012_v.nextLong());
        this.field_70121_D = AxisAlignedBB.func_72332_a().func_72299_a(0, 0, 0, 0, 0, 0);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        // The game registers data watcher ids 0 and 1 before this call, so a subclass registering
        // either id works here but would fail as a duplicate in the game.
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    /** Saves the entity (position, motion, rotation, fall, fire) and its own data. */
    public void func_70109_d(NBTTagCompound tag) {
        // The game writes position, motion and rotation as Pos, Motion and Rotation lists, adds
        // Air and other keys, and writes the id only through the entity registry, so these tags do
        // not match its saved data.
        tag.func_74778_a("id", this.getClass().getName());
        tag.func_74780_a("PosX", this.field_70165_t);
        tag.func_74780_a("PosY", this.field_70163_u);
        tag.func_74780_a("PosZ", this.field_70161_v);
        tag.func_74780_a("MotionX", this.field_70159_w);
        tag.func_74780_a("MotionY", this.field_70181_x);
        tag.func_74780_a("MotionZ", this.field_70179_y);
        tag.func_74776_a("Yaw", this.field_70177_z);
        tag.func_74776_a("Pitch", this.field_70125_A);
        tag.func_74776_a("FallDistance", this.field_70143_R);
        tag.func_74777_a("Fire", (short) this.fire);
        tag.func_74757_a("OnGround", this.field_70122_E);
        this.func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        this.field_70159_w = tag.func_74769_h("MotionX");
        this.field_70181_x = tag.func_74769_h("MotionY");
        this.field_70179_y = tag.func_74769_h("MotionZ");
        this.func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70143_R = tag.func_74760_g("FallDistance");
        this.fire = tag.func_74765_d("Fire");
        this.field_70122_E = tag.func_74767_n("OnGround");
        this.func_70037_a(tag);
    }

    public void func_70105_a(float width, float height) {
        // The game keeps the box's lower corner and grows the box from there; here it is rebuilt
        // around the current position.
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = this.field_70130_N / 2.0F;
        double minY = y - this.field_70129_M;
        this.field_70121_D.field_72340_a = x - w;
        this.field_70121_D.field_72338_b = minY;
        this.field_70121_D.field_72339_c = z - w;
        this.field_70121_D.field_72336_d = x + w;
        this.field_70121_D.field_72337_e = minY + this.field_70131_O;
        this.field_70121_D.field_72334_f = z + w;
    }

    public void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y + this.field_70129_M;
        this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public void func_70071_h_() {
        this.func_70030_z();
    }

    /** Per-tick base update: previous position, riding, water, fire, falling out of the world. */
    public void func_70030_z() {
        if (this.field_70154_o != null && this.field_70154_o.field_70128_L) {
            this.field_70154_o = null;
        }
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        ++this.field_70173_aa;
        this.field_70171_ac = this.isInMaterial(Material.field_76244_g);
        if (this.field_70171_ac) {
            this.field_70143_R = 0.0F;
            this.fire = 0;
        }
        // On the client, fire is kept here rather than cleared as in the game, and fire-immune
        // entities burn like the rest.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.fire > 0) {
            if (this.fire % 20 == 0) {
                this.func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
            --this.fire;
        }
        // Lava only sets fire here; the game also deals lava damage, halves the fall distance and
        // spares fire-immune entities.
        if (this.func_70058_J()) {
            this.func_70015_d(15);
        }
        if (this.field_70163_u < -64.0D) {
            this.func_70106_y();
        }
    }

    private boolean isInMaterial(Material m) {
        if (this.field_70170_p == null) {
            return false;
        }
        return this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) == m;
    }

    /** Moves by the given offsets; the first solid block below on the way stops a fall, a solid block ahead stops horizontal motion. */
    public void func_70091_d(double dx, double dy, double dz) {
        // Unlike the game's box collision, only the block column under the centre and one block
        // ahead are tested. Step height in field_70138_W is ignored, and upward motion never hits
        // a ceiling.
        double minY = this.field_70163_u - this.field_70129_M;
        boolean landed = false;
        if (dy < 0.0D) {
            int bx = MathHelper.func_76128_c(this.field_70165_t);
            int bz = MathHelper.func_76128_c(this.field_70161_v);
            for (int top = MathHelper.func_76128_c(minY + 1.0E-4D); top >= minY + dy; --top) {
                if (this.isSolidBlock(bx, top - 1, bz)) {
                    dy = top - minY;
                    landed = true;
                    break;
                }
            }
        }
        this.field_70123_F = false;
        if (dx != 0.0D || dz != 0.0D) {
            int nx = MathHelper.func_76128_c(this.field_70165_t + dx);
            int ny = MathHelper.func_76128_c(minY + dy + 0.01D);
            int nz = MathHelper.func_76128_c(this.field_70161_v + dz);
            if (this.isSolidBlock(nx, ny, nz)) {
                this.field_70123_F = true;
                dx = 0.0D;
                dz = 0.0D;
                this.field_70159_w = 0.0D;
                this.field_70179_y = 0.0D;
            }
        }
        this.func_70107_b(this.field_70165_t + dx, this.field_70163_u + dy, this.field_70161_v + dz);
        this.field_70122_E = landed;
        if (landed) {
            this.field_70181_x = 0.0D;
        }
        this.func_70064_a(dy, landed);
        this.func_70017_D();
    }

    /** Overridden by the mod's mobs; the stand-in plays no step sounds. */
    protected boolean func_70041_e_() {
        return true;
    }

    /** Overridden by the mod's mobs; the stand-in plays no step sounds. */
    protected void func_70036_a(int x, int y, int z, int blockId) {
    }

    public ItemStack getPickedResult(MovingObjectPosition target) {
        // Always null; the game returns the item or spawn egg for entities that have one.
        return null;
    }

    protected boolean isSolidBlock(int x, int y, int z) {
        if (this.field_70170_p == null) {
            return false;
        }
        return this.field_70170_p.func_72803_f(x, y, z).func_76220_a();
    }

    protected void func_70064_a(double dy, boolean onGround) {
        if (onGround) {
            if (this.field_70143_R > 0.0F) {
                this.func_70069_a(this.field_70143_R);
                this.field_70143_R = 0.0F;
            }
        } else if (dy < 0.0D) {
            this.field_70143_R = (float) (this.field_70143_R - dy);
        }
    }

    protected void func_70069_a(float distance) {
        if (this.field_70153_n != null) {
            this.field_70153_n.func_70069_a(distance);
        }
    }

    /** Calls onEntityCollidedWithBlock for every block inside the bounding box. */
    protected void func_70017_D() {
        if (this.field_70170_p == null) {
            return;
        }
        AxisAlignedBB bb = this.field_70121_D;
        int x0 = MathHelper.func_76128_c(bb.field_72340_a + 0.001D);
        int y0 = MathHelper.func_76128_c(bb.field_72338_b + 0.001D);
        int z0 = MathHelper.func_76128_c(bb.field_72339_c + 0.001D);
        int x1 = MathHelper.func_76128_c(bb.field_72336_d - 0.001D);
        int y1 = MathHelper.func_76128_c(bb.field_72337_e - 0.001D);
        int z1 = MathHelper.func_76128_c(bb.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; ++x) {
            for (int y = y0; y <= y1; ++y) {
                for (int z = z0; z <= z1; ++z) {
                    int id = this.field_70170_p.func_72798_a(x, y, z);
                    if (id > 0 && Block.field_71973_m[id] != null) {
                        Block.field_71973_m[id].func_71869_a(this.field_70170_p, x, y, z, this);
                    }
                }
            }
        }
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    public boolean func_70058_J() {
        return this.isInMaterial(Material.field_76256_h);
    }

    public void func_70015_d(int seconds) {
        // Fire protection armour does not shorten the time here, as it does in the game.
        if (this.fire < seconds * 20) {
            this.fire = seconds * 20;
        }
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    public boolean func_70093_af() {
        return this.sneaking;
    }

    public boolean func_70051_ag() {
        return this.sprinting;
    }

    public boolean func_82150_aj() {
        return this.invisible;
    }

    public boolean func_85032_ar() {
        return this.invulnerable;
    }

    public boolean func_82144_au() {
        return false;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_70067_L() {
        return false;
    }

    /** Called when a player's box touches this entity (onCollideWithPlayer). */
    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
    }

    /** Pushes this entity and the other apart along the line between them (not a rider and its mount). */
    public void func_70108_f(Entity other) {
        if (other.field_70153_n == this || other.field_70154_o == this) {
            return;
        }
        double dx = other.field_70165_t - this.field_70165_t;
        double dz = other.field_70161_v - this.field_70161_v;
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len >= 0.01D) {
            dx = dx / len * 0.05D;
            dz = dz / len * 0.05D;
            this.field_70159_w -= dx;
            this.field_70179_y -= dz;
            other.field_70159_w += dx;
            other.field_70179_y += dz;
        }
    }

    public boolean func_70104_M() {
        return false;
    }

    public float func_70111_Y() {
        return 0.1F;
    }

    public float func_70047_e() {
        return 0.0F;
    }

    public double func_70033_W() {
        return (double) this.field_70129_M;
    }

    public float func_70053_R() {
        return this.field_70131_O / 2.0F;
    }

    public boolean func_70085_c(net.minecraft.entity.player.EntityPlayer player) {
        return false;
    }

    public void func_70103_a(byte status) {
    }

    public void func_70074_a(EntityLivingBase killed) {
    }

    public void func_82149_j(Entity other) {
        this.func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
    }

    public ItemStack[] func_70035_c() {
        return null;
    }

    public String func_70023_ak() {
        // The game looks the name up in the entity registry and translates it; here it is the
        // simple class name.
        return this.getClass().getSimpleName();
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        this.field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(this.func_70068_e(other));
    }

    public double func_70068_e(Entity other) {
        double dx = this.field_70165_t - other.field_70165_t;
        double dy = this.field_70163_u - other.field_70163_u;
        double dz = this.field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(this.func_70092_e(x, y, z));
    }

    /** Mounts this entity on the given one (null dismounts). */
    public void func_70078_a(Entity mount) {
        if (mount == null) {
            if (this.field_70154_o != null) {
                this.func_70012_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70121_D.field_72338_b + this.field_70154_o.field_70131_O, this.field_70154_o.field_70161_v, this.field_70177_z, this.field_70125_A);
                this.field_70154_o.field_70153_n = null;
            }
            this.field_70154_o = null;
            return;
        }
        if (this.field_70154_o != null) {
            this.field_70154_o.field_70153_n = null;
        }
        this.field_70154_o = mount;
        mount.field_70153_n = this;
        this.func_70098_U();
    }

    /** Keeps the rider on top of its mount. */
    public void func_70098_U() {
        // Only places the rider; the game's version also drops a dead mount and runs the rider's
        // own tick each call.
        if (this.field_70154_o != null) {
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
            this.func_70107_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70163_u + this.field_70154_o.func_70042_X() + this.func_70033_W(), this.field_70154_o.field_70161_v);
        }
    }

    public double func_70042_X() {
        return (double) this.field_70131_O * 0.75D;
    }

    public Vec3 func_70040_Z() {
        return this.func_70676_i(1.0F);
    }

    public Vec3 func_70676_i(float partial) {
        // partial is ignored, so the look always uses the current yaw and pitch; the game blends
        // in the previous rotation when partial is below 1.
        float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
        float pitch = this.field_70125_A * (float) Math.PI / 180.0F;
        float c = MathHelper.func_76134_b(pitch);
        return this.field_70170_p.func_82732_R().func_72345_a(-MathHelper.func_76126_a(yaw) * c, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * c);
    }

    public EntityItem func_70025_b(int id, int count) {
        return this.func_70099_a(new ItemStack(id, count, 0), 0.0F);
    }

    /** Spawns the stack as an EntityItem at this entity. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.field_77994_a == 0) {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        item.field_70293_c = 10;
        this.field_70170_p.func_72838_d(item);
        return item;
    }
}
