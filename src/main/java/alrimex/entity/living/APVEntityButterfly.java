/*
 * Passive flying ambient creature that wanders by picking random nearby block points and steering
 * toward them on every AI tick. currentFlightTarget is the only state it adds. func_70619_bc both
 * sets and reads it, and it is never written to NBT, so a reloaded butterfly starts with none and
 * picks a fresh point. Touching most living entities gives them a timed potion effect on the
 * server. On death it always drops one wing item.
 */
package alrimex.entity.living;

import alrimex.mod_AlriMex;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;

public class APVEntityButterfly extends EntityAmbientCreature
{
	
	public APVEntityButterfly(World par1World) 
    {
        super(par1World);
        this.func_70105_a(0.5F, 0.7F);
    }
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Sets this attribute to 2.0, where APVEntityFlyBug uses 12.0 for the same one.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
	}
	
	@Override
	protected void func_70088_a()
    {
        super.func_70088_a();
    }
	
	public ItemStack getPickedResult(MovingObjectPosition target)
	{
		// Metadata 4 picks this mob's MEgg variant; APVEntityFlyBug returns metadata 2 for its
		// own.
		return new ItemStack(mod_AlriMex.MEgg, 1, 4);
	}
	
	@Override
	public String func_70023_ak()
    {
        // Uses the custom name when func_94056_bM reports one, otherwise the StatCollector
        // translation of the literal key.
        return this.func_94056_bM() ? this.func_94057_bL() : StatCollector.func_74838_a("Helena");
    }
	
	@Override
	protected String func_70639_aQ()
    {
		// These three string hooks all return null here, while APVEntityFlyBug returns names from
		// the same three methods.
		return null;
    }

    @Override
	protected String func_70621_aR()
    {
		return null;
    }

    @Override
	protected String func_70673_aS()
    {
		return null;
    }
    
    @Override
    public boolean func_70104_M()
    {
    	return false;
    }
    
    @Override
    protected void func_82167_n(Entity entity)
    {
    	// Only EntityLivingBase targets that are not villagers, animals or APVEntityBug instances
    	// are affected, so the mod's own bugs never receive this effect.
    	if (!(entity instanceof EntityVillager) && !(entity instanceof EntityAnimal) && (!(entity instanceof APVEntityBug))
            && (entity instanceof EntityLivingBase))
        {
            byte byte0 = 0;

            // Players whose field_71075_bZ.field_75098_d flag is set leave before any effect is
            // built.
            if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)
            {
                return;
            }

            // Example: on the server, field_73013_u 2 gives byte0 4 and an effect of 40 (byte0 *
            // 10); value 3 gives 80. Any other value above 1 leaves byte0 at 0, so the check below
            // applies nothing.
            if (!this.field_70170_p.field_72995_K && field_70170_p.field_73013_u>1)
            {
				if (field_70170_p.field_73013_u == 2)
				{
					byte0 = 4;
				}
				else if (field_70170_p.field_73013_u == 3)
				{
					byte0 = 8;
				}


                if (byte0 > 0)
                {
                    ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, byte0 * 10, 0));
                }
            }
        }
    }

    @Override
	protected void func_70628_a(boolean flag, int i)
    {
        // Ignores both flag and i and drops exactly one wing stack with damage 1; APVEntityFlyBug
        // drops wings with damage 0.
        this.func_70099_a(new ItemStack(mod_AlriMex.wing.field_77779_bT, 1, 1), 0.0F);
    }

    @Override
	protected boolean func_70650_aV()
    {
        return true;
    }

    @Override
	public void func_70636_d()
    {
		// Runs before the parent update and, when "Helena Particle" is on, adds one "portal"
		// particle per call. Its position is
		// spread across field_70130_N horizontally and over field_70131_O vertically, starting
		// 0.25 below field_70163_u. Its speed is between -1 and 1 sideways and between -1 and 0
		// vertically.
		if (mod_AlriMex.HelenaParticle)
			field_70170_p.func_72869_a("portal", 
    			field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 
                field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, 
                field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 
                (this.field_70146_Z.nextDouble() - 0.5D) * 2D, 
                -this.field_70146_Z.nextDouble(), 
                (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
        super.func_70636_d();
    }

    @Override
	public void func_70071_h_()
    {
    	super.func_70071_h_();
        // Applied after the parent tick, so field_70181_x keeps about 60% of its value on every
        // tick.
        this.field_70181_x *= 0.6000000238418579D;
    }
    
    
    /**
     * Null until the first AI tick, and again whenever func_70619_bc drops it. It is never saved,
     * so it is rebuilt after loading.
     */
    private ChunkCoordinates currentFlightTarget;

    @Override
	protected void func_70619_bc()
    {
        super.func_70619_bc();

        // A target is thrown away when func_72799_c returns false for its block or when its y is
        // below 1. The check below then picks a new one in the same call.
        if (this.currentFlightTarget != null && (!this.field_70170_p.func_72799_c(this.currentFlightTarget.field_71574_a, this.currentFlightTarget.field_71572_b, this.currentFlightTarget.field_71573_c) || this.currentFlightTarget.field_71572_b < 1))
        {
            this.currentFlightTarget = null;
        }

        // A new point is also picked on a 1-in-30 roll each tick, or when func_71569_e gives less
        // than 4 for the truncated current position.
        if (this.currentFlightTarget == null || this.field_70146_Z.nextInt(30) == 0 || this.currentFlightTarget.func_71569_e((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) < 4.0F)
        {
            // Offsets are nextInt(7) - nextInt(7), so -6..6 on x and z, and nextInt(6) - 2, so
            // -2..3 on y.
            this.currentFlightTarget = new ChunkCoordinates((int)this.field_70165_t + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7), (int)this.field_70163_u + this.field_70146_Z.nextInt(6) - 2, (int)this.field_70161_v + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7));
        }

        // Aims at the centre of the target block on x and z and 0.1 above its base on y.
        double d = (this.currentFlightTarget.field_71574_a + 0.5D) - this.field_70165_t;
        double d1 = ((double)this.currentFlightTarget.field_71572_b + 0.10000000000000001D) - this.field_70163_u;
        double d2 = (this.currentFlightTarget.field_71573_c + 0.5D) - this.field_70161_v;
        // Each axis only uses the sign of the offset: velocity moves a fraction of the way toward
        // ±0.5 horizontally (0.1/3*2, about 0.067) and toward ±0.7 vertically (0.1). Example:
        // starting at rest with the target to the east, field_70159_w gains about 0.033 this tick.
        this.field_70159_w += (Math.signum(d) * 0.5D - this.field_70159_w) * 0.10000000149011612D/3 * 2;
        this.field_70181_x += (Math.signum(d1) * 0.69999998807907104D - this.field_70181_x) * 0.10000000149011612D;
        this.field_70179_y += (Math.signum(d2) * 0.5D - this.field_70179_y) * 0.10000000149011612D/3 * 2;
        // The heading of the new horizontal velocity, shifted by -90 degrees. The whole
        // difference, as returned by MathHelper.func_76142_g, is added to field_70177_z, so it
        // matches the direction of travel in a single tick.
        float f = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180D / Math.PI) - 90F;
        float f1 = MathHelper.func_76142_g(f - this.field_70177_z);
        field_70701_bs = 0.5F;
        this.field_70177_z += f1 * 1F;
        
    }

    @Override
	public boolean func_70097_a(DamageSource damagesourc, float i)
    {
    	if (this.func_85032_ar()) 
		{
			return false;
		}
		else
		{
			Entity entity = damagesourc.func_76346_g();
			
			if((damagesourc == DamageSource.field_76371_c) || (damagesourc == DamageSource.field_76372_a)|| (damagesourc == DamageSource.field_76370_b))
			{
				// The same three sources as in APVEntityBug add only a flat 1 here, so 4 becomes
				// 5.
				i = i+1;
			}
		
			return super.func_70097_a(damagesourc, i);
		}
    }
    
    @Override
    public boolean func_70687_e(PotionEffect var1)
    {
        return var1.func_76456_a() == Potion.field_76436_u.field_76415_H ? false : super.func_70687_e(var1);
    }
    
    @Override
	public EnumCreatureAttribute func_70668_bt()
	{
    	return EnumCreatureAttribute.ARTHROPOD;
    }
    
    /**
     * Walking does not trigger the blocks walked on.
     */
    @Override
	protected boolean func_70041_e_()
    {
        return false;
    }
    
    @Override
	protected void func_70069_a(float par1)
    {
    }
    
    @Override
	protected void func_70064_a(double par1, boolean par3) {}
    
    @Override
	public boolean func_82144_au()
    {
        return true;
    }
    
    /**
     * Adds no data of its own, so currentFlightTarget is lost across saving and loading.
     */
    @Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
    }

    @Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
    }

    /**
     * Spawns only above height 58, not on flat worlds, half of the time, and only on grass.
     */
    @Override
	public boolean func_70601_bi()
    {
        // y is the floor of the bounding box's field_72338_b. Flat worlds are checked first, so on
        // them nothing else is looked at.
        int y = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);

        if (this.field_70170_p.func_72912_H().func_76067_t() == WorldType.field_77138_c)
        {
            return false;
        }

        if (y <= 58)
        {
            return false;
        }

        if (field_70146_Z.nextBoolean())
        {
            return false;
        } else
        {
            int i = MathHelper.func_76128_c(this.field_70165_t);
            int j = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
            int k = MathHelper.func_76128_c(this.field_70161_v);
            // Because of the &&, the parent's spawn check only runs once the block below is
            // Block.field_71980_u.
            return this.field_70170_p.func_72798_a(i, j - 1, k) == Block.field_71980_u.field_71990_ca && super.func_70601_bi();
        }
    }
}
