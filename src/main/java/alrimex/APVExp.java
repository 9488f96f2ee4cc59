/*
 * Explosion variant that splits damage from block effects. doExplosionA(EntityLivingBase) hurts
 * and pushes entities near the centre, crediting the given living entity as the damage source, and
 * records each player's push in a map. It never adds block positions, so func_77279_a, which plays
 * the sound and particles and clears or sets blocks, acts only on positions already in the
 * inherited affected set. Call doExplosionA first so that func_77277_b returns a filled map.
 */
package alrimex;

import alrimex.entity.living.APVEntityBug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class APVExp extends Explosion
{
	/** Players hit by the explosion, mapped to their knockback vector */
	private Map field_77288_k = new HashMap();

	private int field_77289_h = 16;
	/**
	 * Own reference to the world, set in the constructor and read by every method here.
	 */
	private World field_77287_j;
	/**
	 * Used only for the 1 in 3 roll in the last pass of func_77279_a; the sound and particles use
	 * the world's random.
	 */
	private Random field_77290_i = new Random();

	public APVExp(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
	{
		super(par1World,par2Entity,par3,par5,par7,par9);
		field_77287_j = par1World;
		field_77283_e = par2Entity;
		field_77280_f = par9;
		field_77284_b = par3;
		field_77285_c = par5;
		field_77282_d = par7;
	}
		
		public void doExplosionA(EntityLivingBase ent)
		{
        float f3 = this.field_77280_f;
        HashSet hashset = new HashSet();
        float f;
        int i;
        int j;
        
        // The reach is twice the size, and the query box adds one block of margin on each side;
        // e.g. size 3 at x=10.5 gives f=6 and x bounds floor(3.5)=3 to floor(17.5)=17.
        f = this.field_77280_f * 2.0F;
        i = MathHelper.func_76128_c(this.field_77284_b - (double)f - 1.0D);
        j = MathHelper.func_76128_c(this.field_77284_b + (double)f + 1.0D);
        int k = MathHelper.func_76128_c(this.field_77285_c - (double)f - 1.0D);
        int j1 = MathHelper.func_76128_c(this.field_77285_c + (double)f + 1.0D);
        int k1 = MathHelper.func_76128_c(this.field_77282_d - (double)f - 1.0D);
        int l1 = MathHelper.func_76128_c(this.field_77282_d + (double)f + 1.0D);
        List list = this.field_77287_j.func_72839_b(this.field_77283_e, AxisAlignedBB.func_72332_a().func_72299_a((double)i, (double)k, (double)k1, (double)j, (double)j1, (double)l1));
        Vec3 vec3 = this.field_77287_j.func_82732_R().func_72345_a(this.field_77284_b, this.field_77285_c, this.field_77282_d);

        for (int i2 = 0; i2 < list.size(); ++i2)
        {
            Entity entity = (Entity)list.get(i2);
            // d7 is distance over reach, 0 at the centre and 1 at the edge; box corners lie beyond
            // 1 and are skipped below.
            double d7 = entity.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / (double)f;
            // Bug entities, dropped items and experience orbs take no damage or push.
            if(entity instanceof APVEntityBug||entity instanceof EntityItem||entity instanceof EntityXPOrb)continue;

            if (d7 <= 1.0D)
            {
                double d0 = entity.field_70165_t - this.field_77284_b;
                // The direction is measured to the entity's eye height, so an entity standing
                // level with the centre still gets an upward push.
                double d1 = entity.field_70163_u + (double)entity.func_70047_e() - this.field_77285_c;
                double d2 = entity.field_70161_v - this.field_77282_d;
                double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

                // A zero length would divide by zero, so an entity whose eye is exactly at the
                // centre is skipped.
                if (d3 != 0.0D)
                {
                    d0 /= d3;
                    d1 /= d3;
                    d2 /= d3;
                    // d4 is the share of the entity's box exposed to the centre, so cover lowers
                    // both damage and push; d5 scales it by 1 - d7.
                    double d4 = (double)this.field_77287_j.func_72842_a(vec3, entity.field_70121_D);
                    double d5 = (1.0D - d7) * d4;
                    
                    EnchantmentHelper.func_77511_a(Enchantment.field_77327_f.field_77352_x,entity.func_70035_c());
                    // Damage is (d5*d5 + d5)/2 * 8 * f + 1, cut to int; e.g. d5=0.5 and f=6 give
                    // 0.375*48+1 = 19.
                    entity.func_70097_a(DamageSource.func_76358_a(ent), (int)((d5*d5+d5)/2.0D * 8.0D * (double)f + 1.0D));

                    // The push goes through EnchantmentProtection, which can lower it for entities
                    // with protecting armor, before it is added to motion.
                    double d6 = EnchantmentProtection.func_92092_a(entity, d5);
                    entity.field_70159_w += d0 * d6;
                    entity.field_70181_x += d1 * d6;
                    entity.field_70179_y += d2 * d6;

                    if (entity instanceof EntityPlayer)
                    {
                        // Players also get the unreduced d5 push stored, to be read through
                        // func_77277_b.
                        this.field_77288_k.put((EntityPlayer)entity, this.field_77287_j.func_82732_R().func_72345_a(d0 * d5, d1 * d5, d2 * d5));
                    }
                }
            }
        }

        this.field_77280_f = f3;
	}

	public void func_77279_a(boolean par1)
	{
        // Pitch is 0.7 times a random factor between 0.8 and 1.2, so it lies between 0.56 and
        // 0.84.
        this.field_77287_j.func_72908_a(this.field_77284_b, this.field_77285_c, this.field_77282_d, "random.explode", 4.0F, (1.0F + (this.field_77287_j.field_73012_v.nextFloat() - this.field_77287_j.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle needs size 2 or more and the same flag that gates block breaking
        // below; otherwise the large one is shown.
        if (this.field_77280_f >= 2.0F && this.field_82755_b)
        {
            this.field_77287_j.func_72869_a("hugeexplosion", this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
        }
        else
        {
            this.field_77287_j.func_72869_a("largeexplode", this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
        }

        Iterator iterator;
        ChunkPosition chunkposition;

        if (this.field_82755_b)
        {
            iterator = this.field_77281_g.iterator();

            while (iterator.hasNext())
            {
                chunkposition = (ChunkPosition)iterator.next();
                int i = chunkposition.field_76930_a;
                int j = chunkposition.field_76928_b;
                int k = chunkposition.field_76929_c;
                int l = this.field_77287_j.func_72798_a(i, j, k);

                // par1 only controls the per-block particles; blocks are broken either way.
                if (par1)
                {
                    // Each particle starts at a random point in the block. Its speed is
                    // 0.5/(distance/size + 0.1) times a random 0.3 to 1.3; e.g. 3 blocks away at
                    // size 3 gives 0.5/1.1 ≈ 0.45 before the random factor.
                    double d0 = (double)((float)i + this.field_77287_j.field_73012_v.nextFloat());
                    double d1 = (double)((float)j + this.field_77287_j.field_73012_v.nextFloat());
                    double d2 = (double)((float)k + this.field_77287_j.field_73012_v.nextFloat());
                    double d3 = d0 - this.field_77284_b;
                    double d4 = d1 - this.field_77285_c;
                    double d5 = d2 - this.field_77282_d;
                    double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                    d3 /= d6;
                    d4 /= d6;
                    d5 /= d6;
                    double d7 = 0.5D / (d6 / (double)this.field_77280_f + 0.1D);
                    d7 *= (double)(this.field_77287_j.field_73012_v.nextFloat() * this.field_77287_j.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // The explode particle sits halfway between that point and the centre; smoke
                    // sits at the point itself.
                    this.field_77287_j.func_72869_a("explode", (d0 + this.field_77284_b * 1.0D) / 2.0D, (d1 + this.field_77285_c * 1.0D) / 2.0D, (d2 + this.field_77282_d * 1.0D) / 2.0D, d3, d4, d5);
                    this.field_77287_j.func_72869_a("smoke", d0, d1, d2, d3, d4, d5);
                }

                // ID 0 is empty, so only real blocks are dropped and cleared.
                if (l > 0)
                {
                    Block block = Block.field_71973_m[l];

                    // Blocks that accept this explosion drop their items with chance 0.3 before
                    // being cleared.
                    if (block.func_85103_a(this))
                    {
                        block.func_71914_a(this.field_77287_j, i, j, k, this.field_77287_j.func_72805_g(i, j, k), 0.3F, 0);
                    }

                    // The block is set to ID 0, metadata 0, with flag 3, and is then told it was
                    // destroyed by this explosion.
                    this.field_77287_j.func_72832_d(i, j, k, 0, 0, 3);
                    block.func_71867_k(this.field_77287_j, i, j, k, this);
                }
            }
        }

        // When the inherited flag is set, each affected position that is now ID 0 and sits above a
        // block marked in Block.field_71970_n gets Block.field_72067_ar with a 1 in 3 chance. This
        // runs after the break loop, so positions just cleared count as ID 0.
        if (this.field_77286_a)
        {
            iterator = this.field_77281_g.iterator();

            while (iterator.hasNext())
            {
                chunkposition = (ChunkPosition)iterator.next();
                int i = chunkposition.field_76930_a;
                int j = chunkposition.field_76928_b;
                int k = chunkposition.field_76929_c;
                int l = this.field_77287_j.func_72798_a(i, j, k);
                int i1 = this.field_77287_j.func_72798_a(i, j - 1, k);

                if (l == 0 && Block.field_71970_n[i1] && this.field_77290_i.nextInt(3) == 0)
                {
                    this.field_77287_j.func_94575_c(i, j, k, Block.field_72067_ar.field_71990_ca);
                }
            }
        }
	}

    /**
     * Returns a map of EntityPlayers to the motion vector that should be applied to them as a result of the explosion.
     */
    public Map func_77277_b()
    {
        // Returns the field itself, filled by doExplosionA.
        return this.field_77288_k;
    }
}
