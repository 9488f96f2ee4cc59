// Stand-in for the host class net.minecraft.item.Item (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Item {
    public static final Item[] field_77698_e = new Item[32000];
    public static final Random field_77697_d = new Random();
    /**
     * Minecraft's Item keeps a fixed UUID constant here. This one is hashed from a name, so it
     * differs from Minecraft's.
     */
    public static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack modifier".getBytes());

    // Vanilla items the mod names (id = 256 + index).
    public static final Item field_77706_j = new ItemFood(4, 4, 0.3F, false).func_77655_b("apple");
    public static final Item field_77707_k = new Item(5).func_77656_e(384).func_77625_d(1).func_77655_b("bow");
    public static final Item field_77704_l = new Item(6).func_77655_b("arrow");
    public static final Item field_77705_m = new Item(7).func_77627_a(true).func_77655_b("coal");
    public static final Item field_77702_n = new Item(8).func_77655_b("diamond");
    public static final Item field_77703_o = new Item(9).func_77655_b("ingotIron");
    public static final Item field_77669_D = new Item(24).func_77655_b("stick");
    public static final Item field_77683_K = new Item(31).func_77655_b("string");
    public static final Item field_77676_L = new Item(32).func_77655_b("feather");
    public static final Item field_77690_S = new Item(39).func_77655_b("seeds");
    public static final Item field_77685_T = new Item(40).func_77655_b("wheat");
    public static final Item field_77684_U = new ItemFood(41, 5, 0.6F, false).func_77655_b("bread");
    public static final Item field_77804_ap = new Item(62).func_77655_b("flint");
    public static final Item field_77788_aw = new Item(69).func_77625_d(16).func_77655_b("bucket");
    public static final Item field_77771_aG = new Item(79).func_77625_d(1).func_77655_b("milk");
    public static final Item field_77758_aJ = new Item(82).func_77655_b("reeds");
    public static final Item field_77764_aP = new Item(88).func_77625_d(16).func_77655_b("egg");
    public static final Item field_77754_aU = new ItemFood(93, 2, 0.3F, false).func_77655_b("fishRaw");
    public static final Item field_77756_aW = new Item(95).func_77627_a(true).func_77655_b("dyePowder");
    public static final Item field_77755_aX = new Item(96).func_77655_b("bone");
    public static final Item field_77747_aY = new Item(97).func_77655_b("sugar");
    public static final Item field_77737_bm = new ItemFood(111, 4, 0.1F, true).func_77655_b("rottenFlesh");
    public static final Item field_77730_bn = new Item(112).func_77625_d(16).func_77655_b("enderPearl");
    public static final Item field_77727_br = new Item(116).func_77655_b("netherStalkSeeds");
    public static final Item field_77726_bs = new Item(117).func_77625_d(1).func_77627_a(true).func_77655_b("potion");
    public static final Item field_77729_bt = new Item(118).func_77655_b("glassBottle");
    public static final Item field_77728_bu = new ItemFood(119, 2, 0.8F, false).func_77655_b("spiderEye");
    public static final Item field_77723_bv = new Item(120).func_77655_b("fermentedSpiderEye");
    public static final Item field_77815_bC = new Item(127).func_77627_a(true).func_77655_b("monsterPlacer");
    public static final Item field_82797_bK = new ItemFood(135, 4, 0.6F, false).func_77655_b("carrots");
    public static final Item field_82794_bL = new ItemFood(136, 1, 0.3F, false).func_77655_b("potato");
    public static final Item field_82799_bQ = new Item(141).func_77627_a(true).func_77655_b("skull");

    public final int field_77779_bT;
    public int field_77777_bU = 64;
    public int field_77699_b;
    public boolean field_77787_bX;
    public boolean field_77785_bY;
    public CreativeTabs field_77701_a;
    public String field_77774_bZ;
    public String field_111218_cA;
    public Icon field_77791_bV;
    public Item field_77700_c;

    public Item(int id) {
        this.field_77779_bT = 256 + id;
        // Minecraft prints a conflict message when this id slot is already taken. Here the new
        // item silently replaces the old one.
        field_77698_e[256 + id] = this;
    }

    public Item func_77625_d(int size) {
        this.field_77777_bU = size;
        return this;
    }

    public Item func_77656_e(int max) {
        this.field_77699_b = max;
        return this;
    }

    public int func_77612_l() {
        return this.field_77699_b;
    }

    public Item func_77627_a(boolean subtypes) {
        this.field_77787_bX = subtypes;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        this.field_77774_bZ = name;
        return this;
    }

    public Item func_111206_d(String texture) {
        this.field_111218_cA = texture;
        return this;
    }

    public String func_77658_a() {
        return "item." + this.field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + this.field_77774_bZ;
    }

    public void func_94581_a(IconRegister register) {
        this.field_77791_bV = register.func_94245_a(this.field_111218_cA != null ? this.field_111218_cA
                : "MISSING_ICON_ITEM_" + this.field_77779_bT + "_" + this.field_77774_bZ);
    }

    public Icon func_77617_a(int damage) {
        return this.field_77791_bV;
    }

    public Icon func_77618_c(int damage, int pass) {
        return this.func_77617_a(damage);
    }

    public boolean func_77623_v() {
        return false;
    }

    public int func_82790_a(ItemStack stack, int pass) {
        return 16777215;
    }

    /**
     * Minecraft returns whether the stack is enchanted, but this stub never shows the glint.
     */
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    /**
     * Minecraft gives an enchanted stack the rare rarity, but this stub always gives common.
     */
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.common;
    }

    public boolean func_77662_d() {
        return this.field_77785_bY;
    }

    public void func_77633_a(int id, CreativeTabs tab, List list) {
        list.add(new ItemStack(id, 1, 0));
    }

    public CreativeTabs func_77640_w() {
        return this.field_77701_a;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_82789_a(ItemStack stack, ItemStack material) {
        return false;
    }

    public float func_77638_a(ItemStack stack, Block block) {
        return 1.0F;
    }

    public boolean func_77641_a(Block block) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase entity) {
        return false;
    }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
        return false;
    }

    public Multimap func_111205_h() {
        return HashMultimap.create();
    }

    public Item func_77642_a(Item container) {
        this.field_77700_c = container;
        return this;
    }

    public boolean func_77634_r() {
        return this.field_77700_c != null;
    }

    public ItemStack getContainerItemStack(ItemStack stack) {
        return this.field_77700_c == null ? null : new ItemStack(this.field_77700_c);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return null;
    }

    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    // Steps along the player's look up to 5 blocks; liquids only count (as source blocks) when asked for.
    public MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        double x = player.field_70165_t;
        double y = player.field_70163_u + 1.62D - player.field_70129_M;
        double z = player.field_70161_v;
        float pitch = player.field_70125_A * (float) Math.PI / 180.0F;
        float yaw = player.field_70177_z * (float) Math.PI / 180.0F;
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        int px = (int) Math.floor(x), py = (int) Math.floor(y), pz = (int) Math.floor(z);
        // Minecraft traces the exact line against each block's bounding box. This stub samples a
        // point every 0.05 blocks up to 5 blocks, so any nonzero block counts as a full cube, and
        // a ray that only clips a corner can miss it.
        for (double d = 0.0D; d <= 5.0D; d += 0.05D) {
            double hx = x + dx * d, hy = y + dy * d, hz = z + dz * d;
            int bx = (int) Math.floor(hx), by = (int) Math.floor(hy), bz = (int) Math.floor(hz);
            if (bx == px && by == py && bz == pz) {
                continue;
            }
            int id = world.func_72798_a(bx, by, bz);
            Block block = id > 0 ? Block.field_71973_m[id] : null;
            if (block != null) {
                boolean liquid = block.field_72018_cp == Material.field_76244_g || block.field_72018_cp == Material.field_76256_h;
                if (!liquid || (liquids && world.func_72805_g(bx, by, bz) == 0)) {
                    int side = by < py ? 1 : by > py ? 0 : bz < pz ? 3 : bz > pz ? 2 : bx < px ? 5 : 4;
                    return new MovingObjectPosition(bx, by, bz, side, world.func_82732_R().func_72345_a(hx, hy, hz));
                }
            }
            px = bx;
            py = by;
            pz = bz;
        }
        return null;
    }
}
