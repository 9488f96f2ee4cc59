// Stand-in for the host class net.minecraft.block.Block (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final StepSound field_71976_h = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound field_71967_e = new StepSound("wood", 1.0F, 1.0F);
    public static final StepSound field_71965_g = new StepSound("grass", 1.0F, 1.0F);
    public static final StepSound field_71974_j = new StepSound("stone", 1.0F, 1.0F);

    public static final Block[] field_71973_m = new Block[4096];
    public static final boolean[] field_71970_n = new boolean[4096];
    public static final int[] field_71971_o = new int[4096];
    public static final int[] field_71984_q = new int[4096];
    public static int[] blockFireSpreadSpeed = new int[4096];
    public static int[] blockFlammability = new int[4096];

    /**
     * These vanilla blocks are bare Block, BlockFlower, BlockFluid or BlockCrops objects with only
     * an id, material and name, so the plain Block ones keep hardness 0 and drop their own id. In
     * Minecraft each has its own class and settings; stone, for example, has hardness 1.5 and
     * drops cobblestone.
     */
    public static final Block field_71981_t = new Block(1, Material.field_76246_e).func_71864_b("stone");
    public static final Block field_71980_u = new Block(2, Material.field_76247_b).func_71864_b("grass");
    public static final Block field_71979_v = new Block(3, Material.field_76248_c).func_71864_b("dirt");
    public static final Block field_71978_w = new Block(4, Material.field_76246_e).func_71864_b("stonebrick");
    public static final Block field_71988_x = new Block(5, Material.field_76245_d).func_71864_b("wood");
    public static final Block field_71987_y = new BlockFlower(6).func_71864_b("sapling");
    public static final Block field_71942_A = new BlockFluid(8, Material.field_76244_g).func_71864_b("water");
    public static final Block field_71943_B = new BlockFluid(9, Material.field_76244_g).func_71864_b("water");
    public static final Block field_71944_C = new BlockFluid(10, Material.field_76256_h).func_71864_b("lava");
    public static final Block field_71939_E = new Block(12, Material.field_76251_o).func_71864_b("sand");
    public static final Block field_71940_F = new Block(13, Material.field_76251_o).func_71864_b("gravel");
    public static final Block field_71941_G = new Block(14, Material.field_76246_e).func_71864_b("oreGold");
    public static final Block field_71949_H = new Block(15, Material.field_76246_e).func_71864_b("oreIron");
    public static final Block field_71950_I = new Block(16, Material.field_76246_e).func_71864_b("oreCoal");
    public static final Block field_71951_J = new Block(17, Material.field_76245_d).func_71864_b("log");
    public static final Block field_71952_K = new Block(18, Material.field_76257_i).func_71864_b("leaves");
    public static final Block field_71946_M = new Block(20, Material.field_76264_q).func_71864_b("glass");
    public static final Block field_71947_N = new Block(21, Material.field_76246_e).func_71864_b("oreLapis");
    public static final Block field_71957_Q = new Block(24, Material.field_76246_e).func_71864_b("sandStone");
    public static final Block field_71955_W = new Block(30, Material.field_76265_p).func_71864_b("web");
    public static final Block field_71962_X = new BlockFlower(31, Material.field_76255_k).func_71864_b("tallgrass");
    public static final Block field_72109_af = new BlockFlower(39).func_71864_b("mushroom");
    public static final Block field_72103_ag = new BlockFlower(40).func_71864_b("mushroom");
    public static final Block field_72085_aj = new Block(43, Material.field_76246_e).func_71864_b("stoneSlab");
    public static final Block field_72079_ak = new Block(44, Material.field_76246_e).func_71864_b("stoneSlab");
    public static final Block field_72091_am = new Block(46, Material.field_76262_s).func_71864_b("tnt");
    public static final Block field_72093_an = new Block(47, Material.field_76245_d).func_71864_b("bookshelf");
    public static final Block field_72069_aq = new Block(50, Material.field_76265_p).func_71864_b("torch");
    public static final Block field_72067_ar = new Block(51, Material.field_76250_n).func_71864_b("fire");
    public static final Block field_72077_au = new Block(54, Material.field_76245_d).func_71864_b("chest");
    public static final Block field_72073_aw = new Block(56, Material.field_76246_e).func_71864_b("oreDiamond");
    public static final Block field_72058_az = new BlockCrops(59, 295, 296, 7).func_71864_b("crops");
    public static final Block field_72050_aA = new Block(60, Material.field_76248_c).func_71864_b("farmland");
    public static final Block field_72047_aN = new Block(73, Material.field_76246_e).func_71864_b("oreRedstone");
    public static final Block field_72038_aV = new Block(81, Material.field_76266_z).func_71864_b("cactus");
    public static final Block field_72041_aW = new Block(82, Material.field_76248_c).func_71864_b("clay");
    public static final Block field_72040_aX = new BlockFlower(83, Material.field_76254_j).func_71864_b("reeds");
    public static final Block field_72061_ba = new Block(86, Material.field_76266_z).func_71864_b("pumpkin");
    public static final Block field_72013_bc = new Block(88, Material.field_76251_o).func_71864_b("hellsand");
    public static final Block field_72008_bf = new Block(91, Material.field_76266_z).func_71864_b("litpumpkin");
    public static final Block field_72000_bn = new Block(99, Material.field_76245_d).func_71864_b("mushroom");
    public static final Block field_72001_bo = new Block(100, Material.field_76245_d).func_71864_b("mushroom");
    public static final Block field_71997_br = new Block(103, Material.field_76266_z).func_71864_b("melon");
    public static final Block field_71998_bu = new Block(106, Material.field_76255_k).func_71864_b("vine");
    public static final Block field_71994_by = new Block(110, Material.field_76247_b).func_71864_b("mycel");
    public static final Block field_71991_bz = new BlockFlower(111).func_71864_b("waterlily");
    public static final Block field_72094_bD = new BlockCrops(115, 372, 372, 3).func_71864_b("netherStalk");
    public static final Block field_82513_cg = new BlockCrops(141, 391, 391, 7).func_71864_b("carrots");
    public static final Block field_82514_ch = new BlockCrops(142, 392, 392, 7).func_71864_b("potatoes");

    public final int field_71990_ca;
    public final Material field_72018_cp;
    public StepSound field_72020_cn = field_71976_h;
    public Icon field_94336_cN;
    protected String field_111026_f;
    public String unlocalizedName;
    public float blockHardness;
    public float blockResistance;
    public boolean tickRandomly;
    public CreativeTabs creativeTab;
    public double field_72026_ch;
    public double field_72023_ci;
    public double field_72024_cj;
    public double field_72021_ck = 1.0D;
    public double field_72022_cl = 1.0D;
    public double field_72019_cm = 1.0D;

    public Block(int id, Material material) {
        if (field_71973_m[id] != null) {
            throw new IllegalArgumentException("block id " + id + " is taken by " + field_71973_m[id]);
        }
        this.field_71990_ca = id;
        this.field_72018_cp = material;
        field_71973_m[id] = this;
        field_71970_n[id] = this.func_71926_d();
        field_71971_o[id] = this.func_71926_d() ? 255 : 0;
    }

    public Block func_71864_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_71917_a() {
        return "tile." + this.unlocalizedName;
    }

    public Block func_71900_a(float light) {
        field_71984_q[this.field_71990_ca] = (int) (15.0F * light);
        return this;
    }

    public Block func_71848_c(float hardness) {
        this.blockHardness = hardness;
        if (this.blockResistance < hardness * 5.0F) {
            this.blockResistance = hardness * 5.0F;
        }
        return this;
    }

    public Block func_71894_b(float resistance) {
        this.blockResistance = resistance * 3.0F;
        return this;
    }

    public Block func_71884_a(StepSound sound) {
        this.field_72020_cn = sound;
        return this;
    }

    public Block func_71849_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public Block func_71868_h(int opacity) {
        field_71971_o[this.field_71990_ca] = opacity;
        return this;
    }

    protected Block func_71907_b(boolean random) {
        this.tickRandomly = random;
        return this;
    }

    /**
     * Returns the block unchanged, whereas Minecraft's version also turns off statistics tracking
     * for the block.
     */
    protected Block func_71896_v() {
        return this;
    }

    public final void func_71905_a(float x0, float y0, float z0, float x1, float y1, float z1) {
        this.field_72026_ch = x0;
        this.field_72023_ci = y0;
        this.field_72024_cj = z0;
        this.field_72021_ck = x1;
        this.field_72022_cl = y1;
        this.field_72019_cm = z1;
    }

    public boolean func_71926_d() {
        return true;
    }

    public boolean func_71886_c() {
        return true;
    }

    public int func_71857_b() {
        return 0;
    }

    public int func_71856_s_() {
        return 0;
    }

    public boolean func_71935_l() {
        return true;
    }

    public int func_71859_p_(World world) {
        return 10;
    }

    public float func_71934_m(World world, int x, int y, int z) {
        return this.blockHardness;
    }

    public void func_71847_b(World world, int x, int y, int z, Random rand) {
    }

    public void func_71861_g(World world, int x, int y, int z) {
    }

    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
    }

    public void func_71852_a(World world, int x, int y, int z, int id, int meta) {
    }

    /** Metadata for a block placed against the given side; by default the item's metadata. */
    public int func_85104_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
        return meta;
    }

    public void func_71860_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_71869_a(World world, int x, int y, int z, Entity entity) {
    }

    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
        return false;
    }

    public void func_71867_k(World world, int x, int y, int z, Explosion explosion) {
    }

    public boolean func_85103_a(Explosion explosion) {
        return true;
    }

    public boolean func_71930_b(World world, int x, int y, int z) {
        int id = world.func_72798_a(x, y, z);
        return id == 0 || field_71973_m[id] == null || field_71973_m[id].field_72018_cp.func_76222_j();
    }

    public boolean func_71850_a_(World world, int x, int y, int z, int side) {
        return this.func_71930_b(world, x, y, z);
    }

    public boolean func_71854_d(World world, int x, int y, int z) {
        return true;
    }

    public boolean func_71918_c(IBlockAccess world, int x, int y, int z) {
        return !this.field_72018_cp.func_76230_c();
    }

    public boolean func_71924_d(IBlockAccess world, int x, int y, int z, int side) {
        return world.func_72803_f(x, y, z).func_76220_a();
    }

    /** Side is drawn unless the neighbour at (x, y, z) is an opaque cube. */
    public boolean func_71877_c(IBlockAccess world, int x, int y, int z, int side) {
        // Judges by the neighbour alone. Minecraft first returns true for any side the block's
        // bounds do not reach, such as side 0 when the bottom bound is above 0, as with a top-half
        // slab, so partial blocks draw fewer faces here.
        int id = world.func_72798_a(x, y, z);
        return !(id > 0 && field_71970_n[id]);
    }

    public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72332_a().func_72299_a(x + this.field_72026_ch, y + this.field_72023_ci, z + this.field_72024_cj,
                x + this.field_72021_ck, y + this.field_72022_cl, z + this.field_72019_cm);
    }

    public void func_71902_a(IBlockAccess world, int x, int y, int z) {
    }

    public void func_71919_f() {
    }

    protected boolean func_71906_q_() {
        return this.func_71886_c();
    }

    public int func_71925_a(Random rand) {
        return 1;
    }

    public int func_71885_a(int meta, Random rand, int fortune) {
        return this.field_71990_ca;
    }

    public int func_71899_b(int meta) {
        return 0;
    }

    public final void func_71897_c(World world, int x, int y, int z, int meta, int fortune) {
        this.func_71914_a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** Spawns the dropped stacks as EntityItems (server only), each kept with the given chance. */
    public void func_71914_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        // Calls quantityDropped directly, so fortune never raises the count. Minecraft goes
        // through its fortune-aware quantity method instead.
        int n = this.func_71925_a(world.field_73012_v);
        for (int i = 0; i < n; i++) {
            if (world.field_73012_v.nextFloat() > chance) {
                continue;
            }
            int id = this.func_71885_a(meta, world.field_73012_v, fortune);
            if (id > 0) {
                ItemStack stack = new ItemStack(id, 1, this.func_71899_b(meta));
                // Each drop spawns at the block's centre with no pickup delay. Minecraft offsets
                // each drop randomly inside the block, sets a 10-tick pickup delay and skips drops
                // when the doTileDrops game rule is off.
                world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
            }
        }
    }

    public void func_71879_a(int id, CreativeTabs tab, List list) {
        list.add(new ItemStack(id, 1, 0));
    }

    public int func_71933_m() {
        return 16777215;
    }

    public int func_71889_f_(int meta) {
        return 16777215;
    }

    public int func_71920_b(IBlockAccess world, int x, int y, int z) {
        return 16777215;
    }

    public Icon func_71858_a(int side, int meta) {
        return this.field_94336_cN;
    }

    /** Registers the texture name, or a MISSING_ICON name so the missing texture is recorded. */
    public void func_94332_a(IconRegister register) {
        String name = this.field_111026_f != null ? this.field_111026_f : "MISSING_ICON_BLOCK_" + this.field_71990_ca + "_" + this.unlocalizedName;
        this.field_94336_cN = register.func_94245_a(name);
    }
}
