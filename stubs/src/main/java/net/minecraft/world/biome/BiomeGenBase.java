// Stand-in for the host class net.minecraft.world.biome.BiomeGenBase (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.World;

public class BiomeGenBase {
    public static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];

    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0).func_76735_a("Ocean").func_76732_a(0.5F, 0.5F);
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains").func_76732_a(0.8F, 0.4F);
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2).func_76735_a("Desert").func_76732_a(2.0F, 0.0F);
    public static final BiomeGenBase field_76770_e = new BiomeGenBase(3).func_76735_a("Extreme Hills").func_76732_a(0.2F, 0.3F);
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4).func_76735_a("Forest").func_76732_a(0.7F, 0.8F);
    public static final BiomeGenBase field_76768_g = new BiomeGenBase(5).func_76735_a("Taiga").func_76732_a(0.05F, 0.8F);
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6).func_76735_a("Swampland").func_76732_a(0.8F, 0.9F);
    public static final BiomeGenBase field_76781_i = new BiomeGenBase(7).func_76735_a("River").func_76732_a(0.5F, 0.5F);
    public static final BiomeGenBase field_76776_l = new BiomeGenBase(10).func_76735_a("FrozenOcean").func_76732_a(0.0F, 0.5F);
    public static final BiomeGenBase field_76777_m = new BiomeGenBase(11).func_76735_a("FrozenRiver").func_76732_a(0.0F, 0.5F);
    public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76735_a("Ice Plains").func_76732_a(0.0F, 0.5F);
    public static final BiomeGenBase field_76775_o = new BiomeGenBase(13).func_76735_a("Ice Mountains").func_76732_a(0.0F, 0.5F);
    public static final BiomeGenBase field_76787_r = new BiomeGenBase(16).func_76735_a("Beach").func_76732_a(0.8F, 0.4F);
    public static final BiomeGenBase field_76786_s = new BiomeGenBase(17).func_76735_a("DesertHills").func_76732_a(2.0F, 0.0F);
    public static final BiomeGenBase field_76785_t = new BiomeGenBase(18).func_76735_a("ForestHills").func_76732_a(0.7F, 0.8F);
    public static final BiomeGenBase field_76784_u = new BiomeGenBase(19).func_76735_a("TaigaHills").func_76732_a(0.05F, 0.8F);
    public static final BiomeGenBase field_76783_v = new BiomeGenBase(20).func_76735_a("Extreme Hills Edge").func_76732_a(0.2F, 0.3F);
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21).func_76735_a("Jungle").func_76732_a(1.2F, 0.9F);
    public static final BiomeGenBase field_76792_x = new BiomeGenBase(22).func_76735_a("JungleHills").func_76732_a(1.2F, 0.9F);

    public final int field_76756_M;
    public String field_76791_y;
    public int field_76790_z;
    public float field_76750_F = 0.5F;
    public float field_76751_G = 0.5F;
    public BiomeDecorator field_76760_I;
    /**
     * The spawn lists start empty here, while the game's constructor fills them with its default
     * creatures, monsters, squid and bats.
     */
    public List field_76761_J = new ArrayList();
    public List field_76762_K = new ArrayList();
    public List field_76755_L = new ArrayList();
    public List field_82914_M = new ArrayList();

    protected BiomeGenBase(int id) {
        this.field_76756_M = id;
        field_76773_a[id] = this;
        this.field_76760_I = this.func_76729_a();
    }

    public BiomeDecorator func_76729_a() {
        return new BiomeDecorator(this);
    }

    public BiomeGenBase func_76735_a(String name) {
        this.field_76791_y = name;
        return this;
    }

    public BiomeGenBase func_76739_b(int color) {
        this.field_76790_z = color;
        return this;
    }

    /**
     * The argument is ignored here; the game's class stores it in a field of its own.
     */
    public BiomeGenBase func_76733_a(int color) {
        return this;
    }

    /**
     * No temperature check here; the game's setter throws for temperatures strictly between 0.1
     * and 0.2.
     */
    public BiomeGenBase func_76732_a(float temperature, float rainfall) {
        this.field_76750_F = temperature;
        this.field_76751_G = rainfall;
        return this;
    }

    public float func_76743_j() {
        return this.field_76750_F;
    }

    public float func_76727_i() {
        return this.field_76751_G;
    }

    public int func_76737_k() {
        return ColorizerGrass.func_77480_a(this.func_76743_j(), this.func_76727_i());
    }

    public List func_76747_a(EnumCreatureType type) {
        if (type == EnumCreatureType.monster) {
            return this.field_76761_J;
        }
        if (type == EnumCreatureType.creature) {
            return this.field_76762_K;
        }
        if (type == EnumCreatureType.waterCreature) {
            return this.field_76755_L;
        }
        if (type == EnumCreatureType.ambient) {
            return this.field_82914_M;
        }
        return null;
    }

    /** Runs the decorator for the chunk whose corner is (chunkX, chunkZ). */
    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
        this.field_76760_I.func_76796_a(world, rand, chunkX, chunkZ);
    }
}
