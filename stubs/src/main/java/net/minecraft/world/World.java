// Stand-in for the host class net.minecraft.world.World (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

/** An empty block grid (id + metadata per position, y 0..255) with entities, tile entities and biomes. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public int field_73013_u = 2;
    public final List field_73010_i = new ArrayList();
    public final List field_72996_f = new ArrayList();
    public final Profiler field_72984_F = new Profiler();
    public final WorldProvider field_73011_w = new WorldProvider();
    public final WorldInfo worldInfo = new WorldInfo();
    public final GameRules gameRules = new GameRules();
    public long worldTime;

    /** Recorded effects: sound names, particle names, aux effects {id, x, y, z, data}. */
    public final List<String> sounds = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();

    private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
    private final Map<Long, BiomeGenBase> biomes = new HashMap<Long, BiomeGenBase>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final List<long[]> scheduled = new ArrayList<long[]>();
    private final Vec3Pool vecPool = new Vec3Pool();

    public World() {
        this(false);
    }

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    // ---- blocks ----

    public int func_72798_a(int x, int y, int z) {
        if (y < 0 || y >= 256) {
            return 0;
        }
        Integer v = this.blocks.get(key(x, y, z));
        return v == null ? 0 : v & 4095;
    }

    public int func_72805_g(int x, int y, int z) {
        if (y < 0 || y >= 256) {
            return 0;
        }
        Integer v = this.blocks.get(key(x, y, z));
        return v == null ? 0 : v >> 12;
    }

    public boolean func_72799_c(int x, int y, int z) {
        return this.func_72798_a(x, y, z) == 0;
    }

    public Material func_72803_f(int x, int y, int z) {
        Block b = Block.field_71973_m[this.func_72798_a(x, y, z)];
        return b == null ? Material.field_76249_a : b.field_72018_cp;
    }

    /**
     * Checks only the height; the game's version also needs the chunk holding the position to be
     * loaded.
     */
    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256;
    }

    /** setBlock: flag 1 notifies the neighbours; onBlockAdded runs on the server when the id changes. */
    public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) {
        if (y < 0 || y >= 256) {
            return false;
        }
        int oldId = this.func_72798_a(x, y, z);
        int oldMeta = this.func_72805_g(x, y, z);
        if (oldId == id && oldMeta == (meta & 15)) {
            return false;
        }
        if (oldId != id && oldId > 0 && Block.field_71973_m[oldId] != null && !this.field_72995_K) {
            Block.field_71973_m[oldId].func_71852_a(this, x, y, z, oldId, oldMeta);
        }
        if (id == 0) {
            this.blocks.remove(key(x, y, z));
        } else {
            this.blocks.put(key(x, y, z), id | (meta & 15) << 12);
        }
        if (oldId != id) {
            this.tileEntities.remove(key(x, y, z));
            if (id > 0 && Block.field_71973_m[id] != null && !this.field_72995_K) {
                Block.field_71973_m[id].func_71861_g(this, x, y, z);
            }
        }
        if ((flags & 1) != 0) {
            this.func_72851_f(x, y, z, id);
        }
        return true;
    }

    public boolean func_94575_c(int x, int y, int z, int id) {
        return this.func_72832_d(x, y, z, id, 0, 3);
    }

    public boolean func_94571_i(int x, int y, int z) {
        return this.func_72832_d(x, y, z, 0, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        int id = this.func_72798_a(x, y, z);
        if (id == 0 || this.func_72805_g(x, y, z) == (meta & 15)) {
            return false;
        }
        this.blocks.put(key(x, y, z), id | (meta & 15) << 12);
        if ((flags & 1) != 0) {
            this.func_72851_f(x, y, z, id);
        }
        return true;
    }

    /** Calls onNeighborBlockChange on the six neighbours. */
    public void func_72851_f(int x, int y, int z, int id) {
        this.notifyBlock(x - 1, y, z, id);
        this.notifyBlock(x + 1, y, z, id);
        this.notifyBlock(x, y - 1, z, id);
        this.notifyBlock(x, y + 1, z, id);
        this.notifyBlock(x, y, z - 1, id);
        this.notifyBlock(x, y, z + 1, id);
    }

    private void notifyBlock(int x, int y, int z, int id) {
        if (this.field_72995_K) {
            return;
        }
        Block b = Block.field_71973_m[this.func_72798_a(x, y, z)];
        if (b != null) {
            b.func_71863_a(this, x, y, z, id);
        }
    }

    /** Schedules a block tick; a tick already pending for the same position and id is kept instead. */
    public void func_72836_a(int x, int y, int z, int id, int delay) {
        for (long[] t : this.scheduled) {
            if (t[0] == x && t[1] == y && t[2] == z && t[3] == id) {
                return;
            }
        }
        this.scheduled.add(new long[] {x, y, z, id, this.worldTime + delay});
    }

    public boolean func_72809_s(int x, int y, int z) {
        Block b = Block.field_71973_m[this.func_72798_a(x, y, z)];
        return b != null && b.field_72018_cp.func_76220_a() && b.func_71886_c();
    }

    /**
     * Counts any non-air block, where the game reads the chunk height map, which passes over
     * blocks that let light through.
     */
    public int func_72976_f(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (this.func_72798_a(x, y, z) != 0) {
                return y + 1;
            }
        }
        return 0;
    }

    public int func_72825_h(int x, int z) {
        for (int y = 255; y > 0; y--) {
            Material m = this.func_72803_f(x, y - 1, z);
            if ((m.func_76230_c() || m.func_76224_d()) && m != Material.field_76257_i) {
                return y;
            }
        }
        return -1;
    }

    public boolean func_72937_j(int x, int y, int z) {
        for (int j = y + 1; j < 256; j++) {
            if (this.func_72798_a(x, j, z) != 0) {
                return false;
            }
        }
        return true;
    }

    /** No lighting: every position is fully lit. */
    public int func_72957_l(int x, int y, int z) {
        return 15;
    }

    public boolean func_72962_a(EntityPlayer player, int x, int y, int z) {
        return true;
    }

    // ---- tile entities ----

    public TileEntity func_72796_p(int x, int y, int z) {
        return this.tileEntities.get(key(x, y, z));
    }

    public void func_72837_a(int x, int y, int z, TileEntity te) {
        if (te == null) {
            return;
        }
        te.field_70331_k = this;
        te.field_70329_l = x;
        te.field_70330_m = y;
        te.field_70327_n = z;
        this.tileEntities.put(key(x, y, z), te);
    }

    public void func_72932_q(int x, int y, int z) {
        this.tileEntities.remove(key(x, y, z));
    }

    // ---- biomes ----

    public BiomeGenBase func_72807_a(int x, int z) {
        BiomeGenBase b = this.biomes.get(key(x, 0, z));
        return b == null ? BiomeGenBase.field_76772_c : b;
    }

    public void setBiome(int x, int z, BiomeGenBase biome) {
        this.biomes.put(key(x, 0, z), biome);
    }

    // ---- tick ----

    /** Runs the due scheduled block ticks, updates tile entities, then entities, and removes dead ones. */
    public void func_72835_b() {
        this.worldTime++;
        List<long[]> due = new ArrayList<long[]>();
        for (Iterator<long[]> it = this.scheduled.iterator(); it.hasNext();) {
            long[] t = it.next();
            if (t[4] <= this.worldTime) {
                due.add(t);
                it.remove();
            }
        }
        for (long[] t : due) {
            int x = (int) t[0], y = (int) t[1], z = (int) t[2], id = (int) t[3];
            if (this.func_72798_a(x, y, z) == id && Block.field_71973_m[id] != null) {
                Block.field_71973_m[id].func_71847_b(this, x, y, z, this.field_73012_v);
            }
        }
        for (TileEntity te : new ArrayList<TileEntity>(this.tileEntities.values())) {
            te.func_70316_g();
        }
        for (Object o : new ArrayList(this.field_72996_f)) {
            Entity e = (Entity) o;
            if (!e.field_70128_L) {
                e.func_70071_h_();
            }
        }
        for (Iterator it = this.field_72996_f.iterator(); it.hasNext();) {
            Entity e = (Entity) it.next();
            if (e.field_70128_L) {
                it.remove();
                this.field_73010_i.remove(e);
            }
        }
    }

    // ---- entities ----

    public boolean func_72838_d(Entity entity) {
        if (!this.field_72996_f.contains(entity)) {
            this.field_72996_f.add(entity);
        }
        if (entity instanceof EntityPlayer && !this.field_73010_i.contains(entity)) {
            this.field_73010_i.add(entity);
        }
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
    }

    public Entity func_73045_a(int id) {
        for (Object o : this.field_72996_f) {
            if (((Entity) o).field_70157_k == id) {
                return (Entity) o;
            }
        }
        return null;
    }

    public EntityPlayer func_72924_a(String name) {
        for (Object o : this.field_73010_i) {
            if (name != null && name.equals(((EntityPlayer) o).field_71092_bJ)) {
                return (EntityPlayer) o;
            }
        }
        return null;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        return this.entitiesIn(Entity.class, except, box);
    }

    public List func_72872_a(Class cls, AxisAlignedBB box) {
        return this.entitiesIn(cls, null, box);
    }

    private List entitiesIn(Class cls, Entity except, AxisAlignedBB box) {
        List list = new ArrayList();
        for (Object o : this.field_72996_f) {
            Entity e = (Entity) o;
            if (e != except && cls.isInstance(e) && !e.field_70128_L && e.field_70121_D.func_72326_a(box)) {
                list.add(e);
            }
        }
        return list;
    }

    /** Collision boxes of the blocks inside the box. */
    public List func_72945_a(Entity entity, AxisAlignedBB box) {
        List list = new ArrayList();
        int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = x0; x < x1; x++) {
            for (int y = y0 - 1; y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    Block b = Block.field_71973_m[this.func_72798_a(x, y, z)];
                    if (b != null) {
                        // Takes one collision box per block, where the game lets each block add
                        // all its boxes, so a block built from several boxes counts as one here;
                        // the game also adds entity boxes, which this stub leaves out.
                        AxisAlignedBB bb = b.func_71872_e(this, x, y, z);
                        if (bb != null && bb.func_72326_a(box)) {
                            list.add(bb);
                        }
                    }
                }
            }
        }
        return list;
    }

    public boolean func_72953_d(AxisAlignedBB box) {
        int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    if (this.func_72803_f(x, y, z).func_76224_d()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** True when no living (not dead) entity's box intersects the given box. */
    public boolean func_72855_b(AxisAlignedBB box) {
        for (Object o : this.field_72996_f) {
            Entity e = (Entity) o;
            if (!e.field_70128_L && e.field_70121_D.func_72326_a(box)) {
                return false;
            }
        }
        return true;
    }

    /** No path finding: a one-point path to the target when it is within range, else null. */
    public PathEntity func_72865_a(Entity from, Entity to, float range, boolean a, boolean b, boolean c, boolean d) {
        if (from.func_70032_d(to) > range) {
            return null;
        }
        PathPoint target = new PathPoint(MathHelper.func_76128_c(to.field_70165_t), MathHelper.func_76128_c(to.field_70121_D.field_72338_b), MathHelper.func_76128_c(to.field_70161_v));
        return new PathEntity(new PathPoint[] {target});
    }

    /** Ray trace in small steps; returns the first block whose collision box (or liquid, if asked) the ray enters. */
    public MovingObjectPosition func_72831_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox) {
        double dx = to.field_72450_a - from.field_72450_a;
        double dy = to.field_72448_b - from.field_72448_b;
        double dz = to.field_72449_c - from.field_72449_c;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Sampling at 20 points per block can pass over a block that the ray only clips at a
        // corner, which the game's block-by-block walk would find.
        int steps = Math.max(1, (int) (len * 20.0D));
        int lx = Integer.MIN_VALUE, ly = 0, lz = 0;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            int x = MathHelper.func_76128_c(from.field_72450_a + dx * t);
            int y = MathHelper.func_76128_c(from.field_72448_b + dy * t);
            int z = MathHelper.func_76128_c(from.field_72449_c + dz * t);
            if (x == lx && y == ly && z == lz) {
                continue;
            }
            lx = x;
            ly = y;
            lz = z;
            Block b = Block.field_71973_m[this.func_72798_a(x, y, z)];
            if (b == null) {
                continue;
            }
            AxisAlignedBB bb = b.func_71872_e(this, x, y, z);
            boolean liquid = b.field_72018_cp.func_76224_d();
            if (bb == null && liquids && liquid) {
                bb = AxisAlignedBB.func_72332_a().func_72299_a(x, y, z, x + 1, y + 1, z + 1);
            }
            if (bb == null && !ignoreNoBox) {
                bb = AxisAlignedBB.func_72332_a().func_72299_a(x, y, z, x + 1, y + 1, z + 1);
            }
            if (bb == null || (liquid && !liquids)) {
                continue;
            }
            MovingObjectPosition hit = bb.func_72327_a(from, to);
            if (hit != null) {
                hit.field_72311_b = x;
                hit.field_72312_c = y;
                hit.field_72309_d = z;
                return hit;
            }
        }
        return null;
    }

    /** Share of sample points in the box that see the position without a block in between. */
    public float func_72842_a(Vec3 pos, AxisAlignedBB box) {
        int seen = 0, total = 0;
        for (int i = 0; i <= 2; i++) {
            for (int j = 0; j <= 2; j++) {
                for (int k = 0; k <= 2; k++) {
                    double x = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * i / 2.0D;
                    double y = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * j / 2.0D;
                    double z = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * k / 2.0D;
                    if (this.func_72831_a(new Vec3(x, y, z), pos, false, true) == null) {
                        seen++;
                    }
                    total++;
                }
            }
        }
        return (float) seen / total;
    }

    /** Sends the status byte to the entity as the client would receive it. */
    public void func_72960_a(Entity entity, byte status) {
        entity.func_70103_a(status);
    }

    // ---- recorded effects ----

    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
        // Keeps only the name; the game hands the position and velocity to its world listeners.
        this.particles.add(name);
    }

    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
        this.sounds.add(name);
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        this.sounds.add(name);
    }

    public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delayed) {
        this.sounds.add(name);
    }

    /**
     * Empty in this stub; the game passes aux effects to its world listeners, which play the
     * sounds and particles.
     */
    public void func_72926_e(int id, int x, int y, int z, int data) {
    }

    public void func_72889_a(EntityPlayer player, int id, int x, int y, int z, int data) {
    }

    // ---- world info ----

    public WorldInfo func_72912_H() {
        return this.worldInfo;
    }

    public GameRules func_82736_K() {
        return this.gameRules;
    }

    public Vec3Pool func_82732_R() {
        return this.vecPool;
    }
}
