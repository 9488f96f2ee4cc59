/*
 * Defines a hoe-type tool that fights, tills, harvests and replants, using state kept in each
 * stack's NBT compound. There are two entity paths: func_111207_a acts on a target it is given,
 * and func_77659_a first ray-traces for one. Both deal 999 damage to a target whose
 * func_110143_aJ() lies in (0, 8] and set "cool", "heal" and maybe "s"; a target above 8 sets
 * "self" instead. Those flags take effect only on the next func_77663_a call, which heals or hurts
 * the holder and counts "cool" down. func_77648_a and onBlockStartBreak work the 3x3 square of
 * blocks around the clicked or broken block.
 */
package alrimex.item;

import alrimex.APVHelper;
import alrimex.mod_AlriMex;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.player.UseHoeEvent;

public class APVItemInfectedHoe extends ItemTool
{
	// the cooldown ("cool"), the pending self-hurt ("self"), heal ("heal") and heal bonus ("s") are kept in each stack's NBT
	
	protected EnumToolMaterial theToolMaterial;
    /**
     * Block list handed to the ItemTool constructor; it is public and static, so the same array is
     * shared by every instance of this class.
     */
    public static final Block[] field_77863_c = new Block[] {Block.field_72061_ba, Block.field_72008_bf, Block.field_72038_aV, Block.field_71997_br, Block.field_72000_bn, Block.field_72001_bo};

	/**
	 * Sets up durability, stack size and creative tab from the given material. It also sets the
	 * threshold used by both entity paths.
	 */
	public APVItemInfectedHoe(int par1, EnumToolMaterial par2EnumToolMaterial)
	{
		// The 7.0F given to super matches the amount in the attribute modifier built in
		// func_111205_h.
		super(par1, 7.0F, par2EnumToolMaterial, field_77863_c);
        this.theToolMaterial = par2EnumToolMaterial;
        this.field_77777_bU = 1;
        // Durability comes from the material's func_77997_a(), so two hoes made with different
        // materials wear out at different rates.
        this.func_77656_e(par2EnumToolMaterial.func_77997_a());
        super.func_77637_a(CreativeTabs.field_78040_i);
        // Assigned after super, so this 8.0 replaces whatever the parent constructor stored. Both
        // entity paths compare the target's func_110143_aJ() against it: 8.0 or less (but above 0)
        // takes the kill branch, more than 8.0 takes the self-hurt branch.
        this.field_77865_bY = 8.0F;
	}
	
	/**
	 * Entity interaction path; returns true only when the server-side branch ran with no cooldown.
	 * It returns false on the client or while "cool" is above 0.
	 */
	@Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target)
    {
		player.func_71038_i();
		// A stack with no compound gets a fresh one here, so the func_77978_p() reads below never
		// see a missing tag.
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		
        // Works only on the server side of the target's world and only once "cool" has counted
        // down to 0 or below. The countdown happens in func_77663_a.
        if (!target.field_70170_p.field_72995_K && stack.func_77978_p().func_74762_e("cool") <= 0)
        {
        	// The lower bound keeps targets whose value is already 0 or less out of the kill
        	// branch; such a target leaves the stack untouched but still makes the method return
        	// true.
        	if (target.func_110143_aJ() <= this.field_77865_bY && target.func_110143_aJ() > 0)
        	{
            // Starts the cooldown: func_77663_a lowers it by one per call, so ten calls must pass
            // before this branch can run again.
            stack.func_77978_p().func_74768_a("cool", 10);
            // The heal bonus is only written for targets whose func_110138_aP() exceeds 20.
            // Example: 26 / 13 stores 2.0 in "s", and func_77663_a then passes 4 + 2 = 6 to
            // func_70691_i. Otherwise "s" keeps its last value, which func_77663_a resets to 0
            // after each heal.
            if(target.func_110138_aP() > 20)
            {
            	stack.func_77978_p().func_74776_a("s", target.func_110138_aP()/13);
            }
            stack.func_77978_p().func_74757_a("heal", true);
            target.field_70170_p.func_72956_a(target, "random.break", 1.0F, 0.8F);
            // 999 damage attributed to the player; the kill branch is only reached when the
            // target's value is at most 8.
            target.func_70097_a(DamageSource.func_76365_a(player), 999);
            // A successful strike costs 2 durability, while a failed one (the branch lower down)
            // costs 5.
            stack.func_77972_a(2, player);
            
            // nextInt(100) returns 0 to 99, so matching 49 gives a 1 in 100 chance of a drop. The
            // exact-class checks below mean subclasses of these mobs never qualify.
            if(this.field_77697_d.nextInt(100) == 49)
            {
	            // Each mob type spawns a field_82799_bQ stack with its own damage value at head
	            // height, position y plus field_70131_O. The skeleton damage value depends on
	            // func_82202_m() being 1.
	            if(target.getClass() == EntitySkeleton.class)
	            {
	            	EntitySkeleton skeleton = (EntitySkeleton)target;
	            	if(skeleton.func_82202_m() == 1) {
	        			EntityItem entityitem = new EntityItem(skeleton.field_70170_p, skeleton.field_70165_t, skeleton.field_70163_u + (double)skeleton.field_70131_O, skeleton.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 1));
	        			entityitem.field_70293_c = 10;
	        			skeleton.field_70170_p.func_72838_d(entityitem);
	            	} else {
	        			EntityItem entityitem = new EntityItem(skeleton.field_70170_p, skeleton.field_70165_t, skeleton.field_70163_u + (double)skeleton.field_70131_O, skeleton.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 0));
	        			entityitem.field_70293_c = 10;
	        			skeleton.field_70170_p.func_72838_d(entityitem);
	            	}
	            } else if(target.getClass() == EntityCreeper.class) {
	            	EntityCreeper creeper = (EntityCreeper)target;
	    			EntityItem entityitem = new EntityItem(creeper.field_70170_p, creeper.field_70165_t, creeper.field_70163_u + (double)creeper.field_70131_O, creeper.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 4));
	    			entityitem.field_70293_c = 10;
	    			creeper.field_70170_p.func_72838_d(entityitem);
	            } else if(target.getClass() == EntityZombie.class) {
	            	EntityZombie zombie = (EntityZombie)target;
	    			EntityItem entityitem = new EntityItem(zombie.field_70170_p, zombie.field_70165_t, zombie.field_70163_u + (double)zombie.field_70131_O, zombie.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 2));
	    			entityitem.field_70293_c = 10;
	    			zombie.field_70170_p.func_72838_d(entityitem);
	            }
            }
            
            // Separate roll from the one above. A zombie gets an independent 1 in 150 chance at
            // another damage value, so a single kill can spawn two drops.
            if(target.getClass() == EntityZombie.class && this.field_77697_d.nextInt(150) == 49)
            {
            	EntityZombie zombie = (EntityZombie)target;
    			EntityItem entityitem = new EntityItem(zombie.field_70170_p, zombie.field_70165_t, zombie.field_70163_u + (double)zombie.field_70131_O, zombie.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 3));
    			entityitem.field_70293_c = 10;
    			zombie.field_70170_p.func_72838_d(entityitem);
            }
        	} else if(target.func_110143_aJ() > this.field_77865_bY){
        		// Only flags the self-hurt; the 5 damage is applied on the next func_77663_a call,
        		// not here.
        		stack.func_77978_p().func_74757_a("self", true);
        		stack.func_77972_a(5, player);
        	}
            return true;
        }
        else
        {
            return false;
        }
    }
	
	/**
	 * Right-click path: finds a target by ray trace, then runs the same logic as func_111207_a. It
	 * always hands back the same stack, whether or not anything was hit.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        // Non-living or absent targets skip everything, including the arm swing.
        Entity target = APVHelper.getRayTraceEntity(par2World, par3EntityPlayer);
        if (target != null && target instanceof EntityLivingBase)
        {
    		par3EntityPlayer.func_71038_i();
    		
        EntityLivingBase theEntity = (EntityLivingBase)target;
        if (!par1ItemStack.func_77942_o())
        {
        	par1ItemStack.func_77982_d(new NBTTagCompound());
        }
        // Same server-side and cooldown gate as the entity interaction path. If either fails, only
        // the swing happens.
        if (!theEntity.field_70170_p.field_72995_K && par1ItemStack.func_77978_p().func_74762_e("cool") <= 0)
        {
        	// Same kill-branch logic as func_111207_a, using the same threshold and the same NBT
        	// keys, so a change to one path must be copied to the other.
        	if (theEntity.func_110143_aJ() <= this.field_77865_bY && theEntity.func_110143_aJ() > 0)
        	{
            par1ItemStack.func_77978_p().func_74768_a("cool", 10);
            if(theEntity.func_110138_aP() > 20)
            {
            	par1ItemStack.func_77978_p().func_74776_a("s", theEntity.func_110138_aP()/13);
            }
            par1ItemStack.func_77978_p().func_74757_a("heal", true);
            theEntity.field_70170_p.func_72956_a(theEntity, "random.break", 1.0F, 0.8F);
            theEntity.func_70097_a(DamageSource.func_76365_a(par3EntityPlayer), 999);
            par1ItemStack.func_77972_a(2, par3EntityPlayer);
            
            // 1 in 100 drop roll, identical to the one in func_111207_a.
            if(this.field_77697_d.nextInt(100) == 49)
            {
	            if(theEntity.getClass() == EntitySkeleton.class)
	            {
	            	EntitySkeleton skeleton = (EntitySkeleton)theEntity;
	            	if(skeleton.func_82202_m() == 1) {
	        			EntityItem entityitem = new EntityItem(skeleton.field_70170_p, skeleton.field_70165_t, skeleton.field_70163_u + (double)skeleton.field_70131_O, skeleton.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 1));
	        			entityitem.field_70293_c = 10;
	        			skeleton.field_70170_p.func_72838_d(entityitem);
	            	} else {
	        			EntityItem entityitem = new EntityItem(skeleton.field_70170_p, skeleton.field_70165_t, skeleton.field_70163_u + (double)skeleton.field_70131_O, skeleton.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 0));
	        			entityitem.field_70293_c = 10;
	        			skeleton.field_70170_p.func_72838_d(entityitem);
	            	}
	            } else if(theEntity.getClass() == EntityCreeper.class) {
	            	EntityCreeper creeper = (EntityCreeper)theEntity;
	    			EntityItem entityitem = new EntityItem(creeper.field_70170_p, creeper.field_70165_t, creeper.field_70163_u + (double)creeper.field_70131_O, creeper.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 4));
	    			entityitem.field_70293_c = 10;
	    			creeper.field_70170_p.func_72838_d(entityitem);
	            } else if(theEntity.getClass() == EntityZombie.class) {
	            	EntityZombie zombie = (EntityZombie)theEntity;
	    			EntityItem entityitem = new EntityItem(zombie.field_70170_p, zombie.field_70165_t, zombie.field_70163_u + (double)zombie.field_70131_O, zombie.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 2));
	    			entityitem.field_70293_c = 10;
	    			zombie.field_70170_p.func_72838_d(entityitem);
	            }
            }
            
            // Independent 1 in 150 roll, zombies only.
            if(theEntity.getClass() == EntityZombie.class && this.field_77697_d.nextInt(150) == 49)
            {
            	EntityZombie zombie = (EntityZombie)theEntity;
    			EntityItem entityitem = new EntityItem(zombie.field_70170_p, zombie.field_70165_t, zombie.field_70163_u + (double)zombie.field_70131_O, zombie.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 3));
    			entityitem.field_70293_c = 10;
    			zombie.field_70170_p.func_72838_d(entityitem);
            }
        	} else if(theEntity.func_110143_aJ() > this.field_77865_bY){
        		par1ItemStack.func_77978_p().func_74757_a("self", true);
        		par1ItemStack.func_77972_a(5, par3EntityPlayer);
        	}
        }
        }
        return par1ItemStack;
    }
	
	/**
	 * Block use path. It fires the Forge hoe event, then scans the 3x3 square at the clicked
	 * height to till, harvest and replant. After that it plants into empty spots when the centre
	 * crop is unripe. It returns true whenever it gets past the permission check and the event.
	 */
	@Override
    public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int blockX, int blockY, int blockZ, int side, float hitX, float hitY, float hitZ)
    {
		Block farmland = Block.field_72050_aA;
		Block wheat = Block.field_72058_az;
		Block netherwart = Block.field_72094_bD;
		Block carrots = Block.field_82513_cg;
		Block potatoes = Block.field_82514_ch;
        // Fails early when func_82247_a refuses the player this position, side and stack.
        if (!par2EntityPlayer.func_82247_a(blockX, blockY, blockZ, side, par1ItemStack))
        {
            return false;
        }
        else
        {
            UseHoeEvent event = new UseHoeEvent(par2EntityPlayer, par1ItemStack, par3World, blockX, blockY, blockZ);
            // A cancelled event makes post return true, and the method gives up without touching
            // any block.
            if (MinecraftForge.EVENT_BUS.post(event))
            {
                return false;
            }

            // When a listener allowed the use, the listener is taken to have done the work: only 1
            // durability is charged and the local logic is skipped.
            if (event.getResult() == Event.Result.ALLOW)
            {
                par1ItemStack.func_77972_a(1, par2EntityPlayer);
                return true;
            }

            // Computed once and reused for every orb in this call.
            int xpAmount = EntityXPOrb.func_70527_a(1);
            int xx = 0;
            int zz = 0;
            // xx and zz run from -1 to 1, covering the clicked block and its eight neighbours at
            // the same height, nine cells in all.
            for(xx = - 1; xx < 2; xx++)
            {
            	for(zz = - 1; zz < 2; zz++)
            	{
            		// The three ids are read per cell: the cell itself, the cell above it and the
            		// cell below it.
            		int targetID = par3World.func_72798_a(blockX + xx, blockY, blockZ + zz);
            		int aboveID = par3World.func_72798_a(blockX + xx, blockY + 1, blockZ + zz);
            		int belowID = par3World.func_72798_a(blockX + xx, blockY - 1, blockZ + zz);
                    // Tilling needs a click on any side except 0, an empty cell above (id 0), and
                    // a target of one of the two listed blocks. Each tilled cell costs 1
                    // durability, so a full 3x3 costs 9.
                    if (side != 0 && aboveID == 0 && (targetID == Block.field_71980_u.field_71990_ca || targetID == Block.field_71979_v.field_71990_ca))
                    {
                        Block block = Block.field_72050_aA;
                        par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, block.field_72020_cn.func_72675_d(), (block.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, block.field_72020_cn.func_72678_c() * 0.8F);
                        par1ItemStack.func_77972_a(1, par2EntityPlayer);

                        // The sound and durability cost run on both sides, but the block change
                        // itself is made only on the server.
                        if (!par3World.field_72995_K)
                        {
                            par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, block.field_71990_ca);
                        }
                    }
                    else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_72058_az.field_71990_ca)
                    {
    					// Only cells with metadata 7 are handled; others fall through. The replant
    					// passes below deal with them when the centre is such a cell.
    					if(par3World.func_72805_g(blockX + xx, blockY, blockZ + zz) == 7)
    					{
    						// Replanting needs the farmland block below and the seed item
    						// somewhere in the player's inventory. Without both, the crop is
    						// harvested and cleared in the else branch instead.
    						if(belowID == farmland.field_71990_ca && targetID == Block.field_72058_az.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_77690_S.field_77779_bT))
    						{
    					        if (!par3World.field_72995_K)
    					        {
    					        	// Drops the crop's yield and then puts a new block of the same
    					        	// id in place. Each orb spawns at the clicked block, not at
    					        	// the harvested cell.
    					        	wheat.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
    					        	par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_72058_az.field_71990_ca);
        							par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
        					        par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, wheat.field_72020_cn.func_72676_a(), (wheat.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, wheat.field_72020_cn.func_72678_c() * 0.8F);
    					        }
    					        par1ItemStack.func_77972_a(1, par2EntityPlayer);
    							// Seeds are removed one per replanted cell unless field_75098_d is
    							// set on the player's capabilities. The check repeats per cell, so
    							// replanting stops once none are left.
    							if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
    							{
    								par2EntityPlayer.field_71071_by.func_70435_d(Item.field_77690_S.field_77779_bT);
    							}
    						} else {
    				        // Harvest without replant: the cell becomes air (id 0), and no
    				        // durability is charged on this branch.
    				        if (!par3World.field_72995_K)
    				        {
    				        	wheat.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
			        	        par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, wheat.field_72020_cn.func_72676_a(), (wheat.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, wheat.field_72020_cn.func_72678_c() * 0.8F);
    				        	par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, 0);
    							par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
    				        }
    						}
    					}
                    }
                    else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_72094_bD.field_71990_ca)
                    {
    					// The netherwart block uses metadata 3 where the other crops use 7, and
    					// its replant needs field_72013_bc below rather than farmland.
    					if(par3World.func_72805_g(blockX + xx, blockY, blockZ + zz) == 3)
    					{
    						if(belowID == Block.field_72013_bc.field_71990_ca && targetID == Block.field_72094_bD.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_77727_br.field_77779_bT))
    						{
    					        if (!par3World.field_72995_K)
    					        {
    					        	netherwart.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
    					        	par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_72094_bD.field_71990_ca);
    					        	par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, netherwart.field_72020_cn.func_72676_a(), (netherwart.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, netherwart.field_72020_cn.func_72678_c() * 0.8F);
    					        	par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
    					        }
    					        par1ItemStack.func_77972_a(1, par2EntityPlayer);
    							if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
    							{
    								par2EntityPlayer.field_71071_by.func_70435_d(Item.field_77727_br.field_77779_bT);
    							}
    						} else {
    				        if (!par3World.field_72995_K)
    				        {
    				        	netherwart.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
			        	        par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, netherwart.field_72020_cn.func_72676_a(), (netherwart.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, netherwart.field_72020_cn.func_72678_c() * 0.8F);
    					        par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
				        	        par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, 0);
    				        }
    						}
    					}
                    }
                    else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_82513_cg.field_71990_ca)
                    {
    					if(par3World.func_72805_g(blockX + xx, blockY, blockZ + zz) == 7)
    					{
    						if(belowID == farmland.field_71990_ca && targetID == Block.field_82513_cg.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_82797_bK.field_77779_bT))
    						{
    							// Here the orb is spawned before the drop, a different order from
    							// the wheat branch; the same set of effects results either way.
    							if(!par3World.field_72995_K)
    						{
    							par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
	        					carrots.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
						        par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_82513_cg.field_71990_ca);
	        					par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, carrots.field_72020_cn.func_72676_a(), (carrots.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, carrots.field_72020_cn.func_72678_c() * 0.8F);
							}

    							par1ItemStack.func_77972_a(1, par2EntityPlayer);
    							if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
    							{
    								par2EntityPlayer.field_71071_by.func_70435_d(Item.field_82797_bK.field_77779_bT);
    							}
    						} else {
    						if(!par3World.field_72995_K)
    						{
    							par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
    							carrots.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
	        					par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, carrots.field_72020_cn.func_72676_a(), (carrots.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, carrots.field_72020_cn.func_72678_c() * 0.8F);
					        	par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, 0);
    						}
    						}
    					}
                    }
                    else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_82514_ch.field_71990_ca)
                    {
    					if(par3World.func_72805_g(blockX + xx, blockY, blockZ + zz) == 7)
    					{
    						if(belowID == farmland.field_71990_ca && targetID == Block.field_82514_ch.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_82794_bL.field_77779_bT))
    						{
    					        if (!par3World.field_72995_K)
    					        {
    					        	potatoes.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
    					        	par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_82514_ch.field_71990_ca);
					        		par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, potatoes.field_72020_cn.func_72676_a(), (potatoes.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, potatoes.field_72020_cn.func_72678_c() * 0.8F);
						        	par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
    					        }
    					        par1ItemStack.func_77972_a(1, par2EntityPlayer);
    							if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
    							{
    								par2EntityPlayer.field_71071_by.func_70435_d(Item.field_82794_bL.field_77779_bT);
    							}
    						} else {
    						if (!par3World.field_72995_K)
    						{
						        par3World.func_72838_d(new EntityXPOrb(par3World, blockX, blockY, blockZ, xpAmount));
    				        	potatoes.func_71897_c(par3World, blockX + xx, blockY, blockZ + zz, par3World.func_72805_g(blockX + xx, blockY, blockZ + zz), 0);
    				        	par3World.func_72908_a((float)(blockX + xx) + 0.5F, (float)blockY + 0.5F, (float)(blockZ + zz) + 0.5F, potatoes.field_72020_cn.func_72676_a(), (potatoes.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, potatoes.field_72020_cn.func_72678_c() * 0.8F);
					        	par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, 0);
    						}
    						}
    					}
                    }
                }
            }
            
            
            // The centre id is read again because the harvest loop above may have replaced or
            // cleared the centre block.
            int i1 = par3World.func_72798_a(blockX, blockY, blockZ);
    		if(i1 > 0 && Block.field_71973_m[i1].field_71990_ca == Block.field_72058_az.field_71990_ca && par3World.func_72805_g(blockX, blockY, blockZ) != 7)
    		{
    			//Plant wheat on free farmland around an unripe crop
    			for(xx = - 1; xx < 2; xx++)
    			{
    				for(zz = - 1; zz < 2; zz++)
    				{
    					int targetID = par3World.func_72798_a(blockX + xx, blockY, blockZ + zz);
    					int belowID = par3World.func_72798_a(blockX + xx, blockY - 1, blockZ + zz);
    					// Plants only into air cells over farmland while the seed item is still
    					// present. Each planted cell costs 1 durability and, outside
    					// field_75098_d, one seed.
    					if(targetID == 0 && belowID == farmland.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_77690_S.field_77779_bT))
    					{
        					if(!par3World.field_72995_K)
        					{
        						par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_72058_az.field_71990_ca);
        					}
        					par1ItemStack.func_77972_a(1, par2EntityPlayer);
        					if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
        					{
        						par2EntityPlayer.field_71071_by.func_70435_d(Item.field_77690_S.field_77779_bT);
        					}
    					}
    				}
    			}
    		}
    		
    		// Re-read after the wheat pass, which only writes to neighbour cells that were air and
    		// so cannot change the centre id.
    		i1 = par3World.func_72798_a(blockX, blockY, blockZ);
    		if(i1 > 0 && Block.field_71973_m[i1].field_71990_ca == Block.field_72094_bD.field_71990_ca && par3World.func_72805_g(blockX, blockY, blockZ) != 3)
    		{
    			//Plant nether wart on free soul sand around an unripe crop
    			for(xx = - 1; xx < 2; xx++)
    			{
    				for(zz = - 1; zz < 2; zz++)
    				{
    					int targetID = par3World.func_72798_a(blockX + xx, blockY, blockZ + zz);
    					int belowID = par3World.func_72798_a(blockX + xx, blockY - 1, blockZ + zz);
    					// Nether wart is planted only over field_72013_bc, matching the soil
    					// checked in the harvest pass.
    					if(targetID == 0 && belowID == Block.field_72013_bc.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_77727_br.field_77779_bT))
    					{
        					if(!par3World.field_72995_K)
        					{
        		        		par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_72094_bD.field_71990_ca);
        					}
        					par1ItemStack.func_77972_a(1, par2EntityPlayer);
        					if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
        					{
        						par2EntityPlayer.field_71071_by.func_70435_d(Item.field_77727_br.field_77779_bT);
        					}
    					}
    				}
    			}
    		}

    		// Carrot pass: same pattern as wheat, keyed to the carrot item.
    		i1 = par3World.func_72798_a(blockX, blockY, blockZ);
    		if(i1 > 0 && Block.field_71973_m[i1].field_71990_ca == Block.field_82513_cg.field_71990_ca && par3World.func_72805_g(blockX, blockY, blockZ) != 7)
    		{
    			//Plant carrots on free farmland around an unripe crop
    			for(xx = - 1; xx < 2; xx++)
    			{
    				for(zz = - 1; zz < 2; zz++)
    				{
    					int targetID = par3World.func_72798_a(blockX + xx, blockY, blockZ + zz);
    					int belowID = par3World.func_72798_a(blockX + xx, blockY - 1, blockZ + zz);
    					if(targetID == 0 && belowID == farmland.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_82797_bK.field_77779_bT))
    					{
        					if(!par3World.field_72995_K)
        					{
        					par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_82513_cg.field_71990_ca);
        					}
        					par1ItemStack.func_77972_a(1, par2EntityPlayer);
        					if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
        					{
        						par2EntityPlayer.field_71071_by.func_70435_d(Item.field_82797_bK.field_77779_bT);
        					}
    					}
    				}
    			}
    		}
    		
    		// Potato pass: same pattern, keyed to the potato item.
    		i1 = par3World.func_72798_a(blockX, blockY, blockZ);
    		if(i1 > 0 && Block.field_71973_m[i1].field_71990_ca == Block.field_82514_ch.field_71990_ca && par3World.func_72805_g(blockX, blockY, blockZ) != 7)
    		{
    			//Plant potatoes on free farmland around an unripe crop
    			for(xx = - 1; xx < 2; xx++)
    			{
    				for(zz = - 1; zz < 2; zz++)
    				{
    					int targetID = par3World.func_72798_a(blockX + xx, blockY, blockZ + zz);
    					int belowID = par3World.func_72798_a(blockX + xx, blockY - 1, blockZ + zz);
    					if(targetID == 0 && belowID == farmland.field_71990_ca && par2EntityPlayer.field_71071_by.func_70450_e(Item.field_82794_bL.field_77779_bT))
    					{
        					if(!par3World.field_72995_K)
        					{
        		        		par3World.func_94575_c(blockX + xx, blockY, blockZ + zz, Block.field_82514_ch.field_71990_ca);
        					}
        					par1ItemStack.func_77972_a(1, par2EntityPlayer);
        					if (!par2EntityPlayer.field_71075_bZ.field_75098_d)
        					{
        						par2EntityPlayer.field_71071_by.func_70435_d(Item.field_82794_bL.field_77779_bT);
        					}
    					}
    				}
    			}
    		}
            // Reached whenever the event neither cancelled nor allowed the use, even if no cell in
            // the square changed.
            return true;
        }
    }
	
	/**
	 * Melee hit hook. It charges 1 durability per hit and may hurt the attacker.
	 */
	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		// The attacker takes 1 damage from field_76376_m only while the target's field_70172_ad is
		// above half its field_70771_an. Example: with field_70771_an at 20, any value above 10.0
		// triggers it.
		if(target.field_70172_ad > target.field_70771_an / 2.0F)
		{
			attacker.func_70097_a(DamageSource.field_76376_m, 1.0F);
		}
        stack.func_77972_a(1, attacker);
        return true;
    }
	
	/**
	 * Harvests ripe crops around a block as it starts to break; always returns false, which leaves
	 * Forge's normal breaking of the centre block in place.
	 */
	@Override
    public boolean onBlockStartBreak(ItemStack par1ItemStack, int x, int y, int z, EntityPlayer par3EntityPlayer)
    {
		// Client side does nothing; all the world changes below happen only on the server.
		if (par3EntityPlayer.field_70170_p.field_72995_K)
        {
            return false;
        }
        else
        {
    		Block wheat = Block.field_72058_az;
    		Block netherwart = Block.field_72094_bD;
    		Block carrots = Block.field_82513_cg;
    		Block potatoes = Block.field_82514_ch;
		        int xpAmount = EntityXPOrb.func_70527_a(1);
		        int xx = 0;
		        int zz = 0;
		          // Scans the same 3x3 square as the block use path, at the broken block's height.
		          for(xx = - 1; xx < 2; xx++)
		          {
			          	for(zz = - 1; zz < 2; zz++)
			          	{
				            int targetID = par3EntityPlayer.field_70170_p.func_72798_a(x + xx, y, z + zz);
				            // The targetID > 0 guard keeps id 0 out of the Block.field_71973_m
				            // lookup; ripeness is again metadata 7, or 3 for the netherwart block.
				            if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_72058_az.field_71990_ca)
				            {
								if(par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz) == 7)
								{
									if(!par3EntityPlayer.field_70170_p.field_72995_K)
								{
			        				// The stat, sound and orb apply to every ripe cell, the centre
			        				// included. The orb always spawns at the broken block's
			        				// position.
			        				par3EntityPlayer.func_71064_a(StatList.field_75934_C[targetID], 1);
			        				par3EntityPlayer.field_70170_p.func_72908_a((float)(x + xx) + 0.5F, (float)y + 0.5F, (float)(z + zz) + 0.5F, wheat.field_72020_cn.func_72676_a(), (wheat.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, wheat.field_72020_cn.func_72678_c() * 0.8F);
						        	par3EntityPlayer.field_70170_p.func_72838_d(new EntityXPOrb(par3EntityPlayer.field_70170_p, x, y, z, xpAmount));
				            		// The centre cell is skipped here, since the ongoing break
				            		// handles its drops and removal. Only neighbours are dropped
				            		// and set to air.
				            		if(xx !=0 || zz !=0)
				            		{
				            			wheat.func_71897_c(par3EntityPlayer.field_70170_p, x + xx, y, z + zz, par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz), 0);
				            			par3EntityPlayer.field_70170_p.func_94575_c(x + xx, y, z + zz, 0);
				            		}
								}
								}
				            }
				            else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_72094_bD.field_71990_ca)
				            {
								if(par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz) == 3)
								{
									if(!par3EntityPlayer.field_70170_p.field_72995_K)
								{
			        				par3EntityPlayer.func_71064_a(StatList.field_75934_C[targetID], 1);
			        				par3EntityPlayer.field_70170_p.func_72908_a((float)(x + xx) + 0.5F, (float)y + 0.5F, (float)(z + zz) + 0.5F, netherwart.field_72020_cn.func_72676_a(), (netherwart.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, netherwart.field_72020_cn.func_72678_c() * 0.8F);
						        	par3EntityPlayer.field_70170_p.func_72838_d(new EntityXPOrb(par3EntityPlayer.field_70170_p, x, y, z, xpAmount));
				            		if(xx !=0 || zz !=0)
				            		{
				            			netherwart.func_71897_c(par3EntityPlayer.field_70170_p, x + xx, y, z + zz, par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz), 0);
				            			par3EntityPlayer.field_70170_p.func_94575_c(x + xx, y, z + zz, 0);
				            		}
								}
								}
				            }
				            else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_82513_cg.field_71990_ca)
				            {
								if(par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz) == 7)
								{
									if(!par3EntityPlayer.field_70170_p.field_72995_K)
								{
        								par3EntityPlayer.func_71064_a(StatList.field_75934_C[targetID], 1);
	        							par3EntityPlayer.field_70170_p.func_72908_a((float)(x + xx) + 0.5F, (float)y + 0.5F, (float)(z + zz) + 0.5F, carrots.field_72020_cn.func_72676_a(), (carrots.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, carrots.field_72020_cn.func_72678_c() * 0.8F);
	        		        	par3EntityPlayer.field_70170_p.func_72838_d(new EntityXPOrb(par3EntityPlayer.field_70170_p, x, y, z, xpAmount));
				            		if(xx !=0 || zz !=0)
				            		{
				            			carrots.func_71897_c(par3EntityPlayer.field_70170_p, x + xx, y, z + zz, par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz), 0);
				            		par3EntityPlayer.field_70170_p.func_94575_c(x + xx, y, z + zz, 0);
				            		}
									}
								}
				            }
				            else if(targetID > 0 && Block.field_71973_m[targetID].field_71990_ca == Block.field_82514_ch.field_71990_ca)
				            {
								if(par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz) == 7)
								{
									if(!par3EntityPlayer.field_70170_p.field_72995_K)
								{
			        				par3EntityPlayer.func_71064_a(StatList.field_75934_C[targetID], 1);
			        				par3EntityPlayer.field_70170_p.func_72908_a((float)(x + xx) + 0.5F, (float)y + 0.5F, (float)(z + zz) + 0.5F, potatoes.field_72020_cn.func_72676_a(), (potatoes.field_72020_cn.func_72677_b() + 1.0F) / 8.0F, potatoes.field_72020_cn.func_72678_c() * 0.8F);
						        	par3EntityPlayer.field_70170_p.func_72838_d(new EntityXPOrb(par3EntityPlayer.field_70170_p, x, y, z, xpAmount));
				            		if(xx !=0 || zz !=0)
				            		{
				            			potatoes.func_71897_c(par3EntityPlayer.field_70170_p, x + xx, y, z + zz, par3EntityPlayer.field_70170_p.func_72805_g(x + xx, y, z + zz), 0);
				            			par3EntityPlayer.field_70170_p.func_94575_c(x + xx, y, z + zz, 0);
				            		}
								}
								}
				            }
			        	}
		          }
		          // Returning false after the neighbours are done lets the centre block break as
		          // usual.
		          return false;
        }
    }
	
    /**
     * Called repeatedly for the held stack. It applies whatever the entity paths left in NBT, in
     * this order: cooldown tick, heal, self-hurt.
     */
    @Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	{
		// The holding entity is cast to EntityPlayer before any check.
		EntityPlayer player = (EntityPlayer)par3Entity;
		// When the stack has no compound, a fresh one is read, so every key below reads as 0 or
		// false and nothing happens.
		NBTTagCompound tag = par1ItemStack.func_77942_o() ? par1ItemStack.func_77978_p() : new NBTTagCompound();
		// Never goes below 0 through this path: it decrements only while the value is positive.
		if(tag.func_74762_e("cool") > 0)
		{
			tag.func_74768_a("cool", tag.func_74762_e("cool") - 1);
		}
		// The heal flag is cleared after one use, so each kill heals exactly once.
		if(tag.func_74767_n("heal"))
		{
			// 4 plus the stored bonus; with no bonus set, "s" reads as 0 and the heal is 4.
			player.func_70691_i(4+tag.func_74760_g("s"));
			tag.func_74757_a("heal", false);
			// "s" is reset so the next kill of a target at or below 20 does not reuse an old
			// bonus.
			tag.func_74776_a("s", 0);
		}
		// Set by either entity path when the target was above the threshold; it costs the holder 5
		// damage from field_76376_m once, then clears.
		if(tag.func_74767_n("self"))
		{
			player.func_70097_a(DamageSource.field_76376_m, 5);
			tag.func_74757_a("self", false);
		}
	}

	/**
	 * Client-only override that always returns true, for every stack of this item.
	 */
	@Override
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }
	
	/**
	 * Builds a fresh multimap per call with one entry: amount 7 with operation 0 on
	 * field_111264_e, keyed by field_111210_e.
	 */
	@Override
    public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 7, 0));
        return multimap;
    }
	
	/**
	 * Returns the material stored by the parent in field_77862_b, not the theToolMaterial copy
	 * kept by this class.
	 */
	@Override
    public String func_77861_e()
    {
        return this.field_77862_b.toString();
    }
	
	/**
	 * Repair check: accepts mod_AlriMex.crystalS with damage value 0, or any stack whose id equals
	 * the material's func_82844_f(). Anything else is left to the parent.
	 */
	@Override
    public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack)
    {
        // The damage value must be exactly 0; other crystalS variants skip this branch and fall
        // through to the material check.
        if (par2ItemStack.func_77960_j() == 0 && par2ItemStack.func_77973_b() == mod_AlriMex.crystalS)
        {
            return true;
        }
        return this.field_77862_b.func_82844_f() == par2ItemStack.field_77993_c ? true : super.func_82789_a(par1ItemStack, par2ItemStack);
    }
	
	/**
	 * Client-only icon registration under the "apv" domain.
	 */
	@Override
    @SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister)
	{
		this.field_77791_bV = par1IconRegister.func_94245_a("apv:" + "infectedhoe");
	}
}
