/*
 * Implements a hoe-like tool with four entry points that share state only through the stack's NBT.
 * The entity interaction kills a target whose health is above 0 and at most 9.0, sets "cool",
 * "heal" and possibly "healBonus", and may drop Item.field_82799_bQ with a metadata chosen by the
 * target's class. A target with more health sets "self" instead. func_77663_a acts on those keys
 * on later calls: it counts "cool" down, heals the holder by 5 plus the bonus, or deals 6 damage
 * for "self". The block interaction works over a 5x5 square at the clicked height, tilling two
 * kinds of block into farmland and harvesting mature crop, nether wart, carrot and potato blocks,
 * replanting when the matching item is carried; if the centre then holds a young plant, that plant
 * is set in empty cells over suitable soil. onBlockStartBreak harvests mature plants in the same
 * square around a broken block and leaves the centre to the normal break.
 */
package alrimex.item;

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
import net.minecraft.item.EnumRarity;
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

/**
 * Passes field_77863_c to the ItemTool constructor as its block array; all per-stack state is kept
 * in the NBT keys described below rather than in fields.
 */
public class APVItemInfectedHoe2 extends ItemTool
{
    /*
     * Kept in each stack's NBT: "cool", ticks left before the entity interaction can be used again;
     * "self" and "heal", set when the holder should take damage or be healed on the next update;
     * "healBonus", extra healing derived from the killed entity's max health.
     */
    protected EnumToolMaterial theToolMaterial;

    /** an array of the blocks this weapon is effective against */
    public static final Block[] field_77863_c = new Block[] {Block.field_72061_ba, Block.field_72008_bf, Block.field_72038_aV, Block.field_71997_br, Block.field_72000_bn, Block.field_72001_bo};

    
    public APVItemInfectedHoe2(int id, EnumToolMaterial material)
    {
        super(id, 8.0F, material, field_77863_c);
        this.theToolMaterial = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.func_77637_a(CreativeTabs.field_78040_i);
        // field_77865_bY is the health cut-off used by func_111207_a: a target at 9.0 or less (but
        // above 0) is killed, while one above 9.0 sets the "self" flag.
        this.field_77865_bY = 9.0F;
    }
    
    /**
     * Returns true if the item can be used on the given entity, e.g. shears on sheep.
     */
	public boolean func_111207_a(ItemStack stack,
			EntityPlayer player, EntityLivingBase target) {
		// Runs before every check, so it happens even when the method returns false because of the
		// cooldown.
		player.func_71038_i();
        // Attaches an empty NBTTagCompound when func_77942_o is false, so every func_77978_p call
        // below has a compound to read and write the stack's keys.
        if(!stack.func_77942_o()) {stack.func_77982_d(new NBTTagCompound());}
        // While "cool" is above zero, or target.field_70170_p.field_72995_K is true, the target is
        // left alone and false is returned.
        if(!target.field_70170_p.field_72995_K && stack.func_77978_p().func_74762_e("cool") <= 0) {
            // Health must lie in (0, 9.0]: a target at 9.0 is killed, one at 9.5 takes the "self"
            // branch, and one at 0 or below matches neither branch.
            if(target.func_110143_aJ() <= this.field_77865_bY && target.func_110143_aJ() > 0) {
                // The 10-tick cooldown is set only after a kill and counts down by one per
                // func_77663_a call; the "self" branch leaves it untouched.
                stack.func_77978_p().func_74768_a("cool", 10);
                // Only targets with func_110138_aP above 20 write a bonus. For example, 40 gives
                // 40/13 ≈ 3.08, so the next update heals 5 + 3.08 ≈ 8.08. At 20 or less no key is
                // written, and the value left by the last reset is used instead.
                if(target.func_110138_aP() > 20.0F) {stack.func_77978_p().func_74776_a("healBonus", target.func_110138_aP() / 13.0F);}
                // The healing is deferred: func_77663_a reads this flag on its next call, heals,
                // and clears it.
                stack.func_77978_p().func_74757_a("heal", true);
                target.field_70170_p.func_72956_a(target, "random.break", 1.0F, 0.8F);
                // Deals 999 damage attributed to the player, far above the 9.0 ceiling on the
                // health of any target that reaches this branch.
                target.func_70097_a(DamageSource.func_76365_a(player), 999.0F);
                // Passes 2 to func_77972_a, compared with 1 in the block interactions and 5 in the
                // "self" branch.
                stack.func_77972_a(2, player);
                
                // nextInt(60) returns 0..59, so this is a 1 in 60 roll. getClass() == matches
                // exact classes only, so subclasses of these three types never get this drop.
                if(field_77697_d.nextInt(60) == 0) {
    	            if(target.getClass() == EntitySkeleton.class) {
    	            	
    	            	EntitySkeleton entitySkeleton = (EntitySkeleton) target;
    	            	// A func_82202_m() result of 1 selects metadata 1, and any other value
    	            	// selects 0.
    	            	if(entitySkeleton.func_82202_m() == 1) {
    	                	// Each drop spawns at the target's position raised by field_70131_O
    	                	// and has field_70293_c set to 10 before it is added to the world.
    	                	EntityItem entityItem = new EntityItem(entitySkeleton.field_70170_p, entitySkeleton.field_70165_t, entitySkeleton.field_70163_u + entitySkeleton.field_70131_O, entitySkeleton.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 1));
    	                	entityItem.field_70293_c = 10;
    	                	entitySkeleton.field_70170_p.func_72838_d(entityItem);
    	            	}else {
    	                	EntityItem entityItem = new EntityItem(entitySkeleton.field_70170_p, entitySkeleton.field_70165_t, entitySkeleton.field_70163_u + entitySkeleton.field_70131_O, entitySkeleton.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 0));
    	                	entityItem.field_70293_c = 10;
    	                	entitySkeleton.field_70170_p.func_72838_d(entityItem);
    	            	}
    	            	
    	            } else if(target.getClass() == EntityCreeper.class) {
    	            	
    	            	EntityCreeper creeper = (EntityCreeper) target;
	                	// A creeper drop carries metadata 4.
	                	EntityItem entityItem = new EntityItem(creeper.field_70170_p, creeper.field_70165_t, creeper.field_70163_u + creeper.field_70131_O, creeper.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 4));
	                	entityItem.field_70293_c = 10;
	                	creeper.field_70170_p.func_72838_d(entityItem);
    	            	
    	            } else if(target.getClass() == EntityZombie.class) {
    	            	
    	            	EntityZombie zombie = (EntityZombie) target;
    	            	// A zombie drop from the 1 in 60 roll carries metadata 2.
    	            	EntityItem entityItem = new EntityItem(zombie.field_70170_p, zombie.field_70165_t, zombie.field_70163_u + zombie.field_70131_O, zombie.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 2));
	                	entityItem.field_70293_c = 10;
	                	zombie.field_70170_p.func_72838_d(entityItem);
    	            	
    	            } 
                }
                
                // This is a separate roll for exact EntityZombie targets: nextInt(90) yields
                // 0..89, so matching 49 is a 1 in 90 chance of metadata 3. A zombie can receive
                // both this drop and the metadata 2 drop in one call.
                if(target.getClass() == EntityZombie.class) {
	                if(field_77697_d.nextInt(90) == 49) {
		            	EntityZombie zombie = (EntityZombie) target;
		            	EntityItem entityItem = new EntityItem(zombie.field_70170_p, zombie.field_70165_t, zombie.field_70163_u + zombie.field_70131_O, zombie.field_70161_v, new ItemStack(Item.field_82799_bQ, 1, 3));
	                	entityItem.field_70293_c = 10;
	                	zombie.field_70170_p.func_72838_d(entityItem);
		            }
                }
                
                
            } else if(target.func_110143_aJ() > this.field_77865_bY) {
            	// The 6 damage to the holder is applied by the next func_77663_a call. Because no
            	// cooldown is set here, this branch can fire on every call.
            	stack.func_77978_p().func_74757_a("self", true);
            	// Passes 5 to func_77972_a, the largest amount in this class.
            	stack.func_77972_a(5, player);
            }

           // Returned whenever the cooldown check passed, including for a target at 0 health or
           // below that matched neither branch.
           return true;
        }
            
		return false;
	}

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Returns the passed stack unchanged.
        return stack;
    }

    /**
     * Called when a Block is right-clicked with this Item
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
    	// These local aliases hold the five plant and soil blocks, which are compared below by
    	// their field_71990_ca ids.
    	Block farmland = Block.field_72050_aA;
    	Block crop = Block.field_72058_az;
    	Block netherWart = Block.field_72094_bD;
    	Block carrots = Block.field_82513_cg;
    	Block potatoes = Block.field_82514_ch;
    	
        // When func_82247_a refuses the clicked position, nothing changes and the method returns
        // false.
        if (!player.func_82247_a(x, y, z, side, stack))
        {
            return false;
        }
        else
        {
            UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);
            // Forge's post returns true for a cancelled event, which ends the action before any
            // block is read.
            if (MinecraftForge.EVENT_BUS.post(event)) return false;

            // An ALLOW result means a listener handled the click: the stack takes 1 and the square
            // passes below are skipped.
            if (event.getResult() == Event.Result.ALLOW)
            {
                stack.func_77972_a(1, player);
                return true;
            }

            // Computed once and reused for every orb spawned in the first pass.
            int xpAmount = net.minecraft.entity.item.EntityXPOrb.func_70527_a(1);
            
            	int dx = 0;
            	int dz = 0;
            	
            	
            	
            	// First pass: dx and dz each run from -2 to 2, covering 25 cells at the clicked y.
            	// Each cell goes through one if/else chain: till, or harvest a mature crop, nether
            	// wart, carrot or potato.
            	for(dx = -2; dx < 3; dx++) {
            		for(dz = -2; dz < 3; dz++) {
            			
            			// blockId and blockh read the same cell; blockt is the cell above it and
            			// blockd the cell below it.
            			int blockId = world.func_72798_a(x + dx, y, z + dz);
            			int blockh = world.func_72798_a(x + dx, y, z + dz);
                    	int blockt = world.func_72798_a(x + dx, y + 1, z + dz);
                    	int blockd = world.func_72798_a(x + dx, y - 1, z + dz);
            			
            			
            			// Tilling needs side != 0, id 0 in the cell above, and Block.field_71980_u
            			// or Block.field_71979_v in the cell. The sound plays on every side, but
            			// the block changes only when field_72995_K is false. Each tilled cell
            			// costs 1, so a full square of eligible blocks costs 25.
            			if (side != 0 && blockt == 0 && (blockh == Block.field_71980_u.field_71990_ca || blockh == Block.field_71979_v.field_71990_ca))
                        {
                            world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, farmland.field_72020_cn.func_72675_d(), (farmland.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, farmland.field_72020_cn.func_72678_c() * 0.8F);

                            if (!world.field_72995_K)
                            {
                                world.func_94575_c(x + dx, y, z + dz, farmland.field_71990_ca);
                            }

                            stack.func_77972_a(1, player);
                        }
            			else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_72058_az.field_71990_ca) {
                            // Only metadata 7 is harvested here; younger crops are left for the
                            // second pass.
                            if (world.func_72805_g(x + dx, y, z + dz) == 7) {
                            // Replant path: farmland must be below and func_70450_e must pass for
                            // Item.field_77690_S's id. blockh already equals crop from the outer
                            // test. The drops come from func_71897_c, and the cell is set back to
                            // crop instead of 0.
                            if (blockd == farmland.field_71990_ca && blockh == crop.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_77690_S.field_77779_bT)) {
                                if (!world.field_72995_K) {
                                    crop.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                    world.func_94575_c(x + dx, y, z + dz, crop.field_71990_ca);
                                    // Orbs spawn at the clicked x, y, z, not at the harvested
                                    // cell.
                                    world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
									world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, crop.field_72020_cn.func_72676_a(), (crop.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, crop.field_72020_cn.func_72678_c() * 0.8F);
                                }
                                stack.func_77972_a(1, player);
                                // Unless field_75098_d is set, one Item.field_77690_S is taken per
                                // replanted cell.
                                if (!player.field_71075_bZ.field_75098_d) {
                                    player.field_71071_by.func_70435_d(Item.field_77690_S.field_77779_bT);
                                }
                            } else if (!world.field_72995_K) {
                                crop.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, crop.field_72020_cn.func_72676_a(), (crop.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, crop.field_72020_cn.func_72678_c() * 0.8F);
                                world.func_94575_c(x + dx, y, z + dz, 0);
                                world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                            }
                            }
            				
            			} else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_72094_bD.field_71990_ca) {
                            // Nether wart counts as mature at metadata 3. Replanting it needs
                            // Block.field_72013_bc below, not farmland, and Item.field_77727_br in
                            // the inventory.
                            if (world.func_72805_g(x + dx, y, z + dz) == 3) {
                            if (blockd == Block.field_72013_bc.field_71990_ca && blockh == netherWart.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_77727_br.field_77779_bT)) {
                                if (!world.field_72995_K) {
                                    netherWart.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                    world.func_94575_c(x + dx, y, z + dz, netherWart.field_71990_ca);
                                    world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, netherWart.field_72020_cn.func_72676_a(), (netherWart.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, netherWart.field_72020_cn.func_72678_c() * 0.8F);
                                    world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                                }
                                stack.func_77972_a(1, player);
                                if (!player.field_71075_bZ.field_75098_d) {
                                    player.field_71071_by.func_70435_d(Item.field_77727_br.field_77779_bT);
                                }
                            } else if (!world.field_72995_K) {
                                netherWart.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, netherWart.field_72020_cn.func_72676_a(), (netherWart.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, netherWart.field_72020_cn.func_72678_c() * 0.8F);
                                world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                                world.func_94575_c(x + dx, y, z + dz, 0);
                            }
                            }
            				
            			} else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_82513_cg.field_71990_ca) {
                            // The carrot branch mirrors the crop branch, using Item.field_82797_bK
                            // as the replanting item.
                            if (world.func_72805_g(x + dx, y, z + dz) == 7) {
                            if (blockd == farmland.field_71990_ca && blockh == carrots.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_82797_bK.field_77779_bT)) {
                                if (!world.field_72995_K) {
                                	world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                                    carrots.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                    world.func_94575_c(x + dx, y, z + dz, carrots.field_71990_ca);
                                    world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, carrots.field_72020_cn.func_72676_a(), (carrots.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, carrots.field_72020_cn.func_72678_c() * 0.8F);
                                }
                                stack.func_77972_a(1, player);
                                if (!player.field_71075_bZ.field_75098_d) {
                                    player.field_71071_by.func_70435_d(Item.field_82797_bK.field_77779_bT);
                                }
                            } else if (!world.field_72995_K) {
                            	world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                                carrots.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, carrots.field_72020_cn.func_72676_a(), (carrots.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, carrots.field_72020_cn.func_72678_c() * 0.8F);
                                world.func_94575_c(x + dx, y, z + dz, 0);
                            }
                            }
            				
            			} else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_82514_ch.field_71990_ca && world.func_72805_g(x + dx, y, z + dz) == 7) {
                            if (blockd == farmland.field_71990_ca && blockh == potatoes.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_82794_bL.field_77779_bT)) {
                                if (!world.field_72995_K) {
                                    potatoes.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                    world.func_94575_c(x + dx, y, z + dz, potatoes.field_71990_ca);
                                    world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, potatoes.field_72020_cn.func_72676_a(), (potatoes.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, potatoes.field_72020_cn.func_72678_c() * 0.8F);
                                	world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                                }
                                stack.func_77972_a(1, player);
                                if (!player.field_71075_bZ.field_75098_d) {
                                    player.field_71071_by.func_70435_d(Item.field_82794_bL.field_77779_bT);
                                }
                            } else if (!world.field_72995_K) {
                            	world.func_72838_d(new EntityXPOrb(world, x, y, z, xpAmount));
                                potatoes.func_71897_c(world, x + dx, y, z + dz, world.func_72805_g(x + dx, y, z + dz), 0);
                                world.func_72908_a((float)x + dx + 0.5F, (float)y + 0.5F, (float)z + dz + 0.5F, potatoes.field_72020_cn.func_72676_a(), (potatoes.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, potatoes.field_72020_cn.func_72678_c() * 0.8F);
                                world.func_94575_c(x + dx, y, z + dz, 0);

                            }
            				
            			}
            			
            		}
            	}
            	
            	// Read after the first pass, so a mature centre that was harvested without
            	// replanting is 0 here and no planting follows.
            	int blockMiddle = world.func_72798_a(x, y, z);
            	
            	
            	// A young crop at the centre, with metadata other than 7, makes every empty cell
            	// of the square above farmland receive the crop block.
            	if (blockMiddle > 0 && Block.field_71973_m[blockMiddle].field_71990_ca == Block.field_72058_az.field_71990_ca && world.func_72805_g(x, y, z) != 7) {
                    	for(dx = -2; dx < 3; dx++) {
                    		for(dz = -2; dz < 3; dz++) {
                    			
                            	int blockh = world.func_72798_a(x + dx, y, z + dz);
                            	int blockd = world.func_72798_a(x + dx, y - 1, z + dz);
                    			
                                // The inventory check runs again for each cell, so the item
                                // consumed below affects which later cells get planted.
                                if (blockh == 0 && blockd == farmland.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_77690_S.field_77779_bT))
                                {
                                    if (!world.field_72995_K)
                                    {
                                        world.func_94575_c(x + dx, y, z + dz, crop.field_71990_ca);
                                    }

                                    // Each planted cell costs the stack 1.
                                    stack.func_77972_a(1, player);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        player.field_71071_by.func_70435_d(Item.field_77690_S.field_77779_bT);
                                    }
                                }
                    			
                    			
                    		}
                    	}
                	
                	
            	} else if (blockMiddle > 0 && Block.field_71973_m[blockMiddle].field_71990_ca == Block.field_72094_bD.field_71990_ca && world.func_72805_g(x, y, z) != 3) {
                    	for(dx = -2; dx < 3; dx++) {
                    		for(dz = -2; dz < 3; dz++) {
                    			
                            	int blockh = world.func_72798_a(x + dx, y, z + dz);
                            	int blockd = world.func_72798_a(x + dx, y - 1, z + dz);
                    			
                                if (blockh == 0 && blockd == Block.field_72013_bc.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_77727_br.field_77779_bT))
                                {
                                    if (!world.field_72995_K)
                                    {
                                        world.func_94575_c(x + dx, y, z + dz, netherWart.field_71990_ca);
                                    }

                                    stack.func_77972_a(1, player);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        player.field_71071_by.func_70435_d(Item.field_77727_br.field_77779_bT);
                                    }
                                }
                    			
                    			
                    		}
                    	}
                	
                	
            	} else if (blockMiddle > 0 && Block.field_71973_m[blockMiddle].field_71990_ca == Block.field_82513_cg.field_71990_ca && world.func_72805_g(x, y, z) != 7) {
                    	for(dx = -2; dx < 3; dx++) {
                    		for(dz = -2; dz < 3; dz++) {
                    			
                            	int blockh = world.func_72798_a(x + dx, y, z + dz);
                            	int blockd = world.func_72798_a(x + dx, y - 1, z + dz);
                    			
                                if (blockh == 0 && blockd == farmland.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_82797_bK.field_77779_bT))
                                {
                                    if (!world.field_72995_K)
                                    {
                                        world.func_94575_c(x + dx, y, z + dz, carrots.field_71990_ca);
                                    }

                                    stack.func_77972_a(1, player);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        player.field_71071_by.func_70435_d(Item.field_82797_bK.field_77779_bT);
                                    }
                                }
                                
                    		}
                    	}
                	
            	} else if (blockMiddle > 0 && Block.field_71973_m[blockMiddle].field_71990_ca == Block.field_82514_ch.field_71990_ca && world.func_72805_g(x, y, z) != 7) {
                    	for(dx = -2; dx < 3; dx++) {
                    		for(dz = -2; dz < 3; dz++) {
                    			
                            	int blockh = world.func_72798_a(x + dx, y, z + dz);
                            	int blockd = world.func_72798_a(x + dx, y - 1, z + dz);
                    			
                                if (blockh == 0 && blockd == farmland.field_71990_ca && player.field_71071_by.func_70450_e(Item.field_82794_bL.field_77779_bT))
                                {
                                    if (!world.field_72995_K)
                                    {
                                        world.func_94575_c(x + dx, y, z + dz, potatoes.field_71990_ca);
                                    }

                                    stack.func_77972_a(1, player);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        player.field_71071_by.func_70435_d(Item.field_82794_bL.field_77779_bT);
                                    }
                                }
                    			
                    			
                    		}
                    	}
                	
            	}
                
            	
            
            

            // Returns true whenever the event was not cancelled, even if no cell in the square
            // changed.
            return true;
        }

    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // The attacker takes 1 damage from DamageSource.field_76376_m when the target's
        // field_70172_ad exceeds half of its field_70771_an; with field_70771_an at 20, any value
        // above 10 triggers it.
        if(target.field_70172_ad > target.field_70771_an / 2.0F) {attacker.func_70097_a(DamageSource.field_76376_m, 1.0F);}
    	
    	// The stack takes 1 on every hit, whether or not the check above fired.
    	stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, int i, int j, int k, EntityPlayer player)
    {
        // Returns at once when field_72995_K is true, so the same test inside the loop never
        // fails.
        if (player.field_70170_p.field_72995_K) {return false;}
        
    	Block aFarmland = Block.field_72050_aA;
    	Block aCropBlock = Block.field_72058_az;
    	Block aNetherWartBlock = Block.field_72094_bD;
    	Block aCarrotBlock = Block.field_82513_cg;
    	Block aPotatoBlock = Block.field_82514_ch;

        // Shared by every orb spawned in this pass.
        int xpAmount = net.minecraft.entity.item.EntityXPOrb.func_70527_a(1);
        
        	
        	int dx = 0;
        	int dz = 0;
        	
        	
        	
        	// Harvests mature crop, carrot and potato blocks (metadata 7) and nether wart
        	// (metadata 3) in the 5x5 square at height j. This pass does no replanting and costs
        	// the stack nothing.
        	for(dx = -2; dx < 3; dx++) {
                for(dz = -2; dz < 3; dz++) {
        		
        		
        		
        			int blockId = player.field_70170_p.func_72798_a(i + dx, j, k + dz);
        			
        			if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_72058_az.field_71990_ca) {
                        if (player.field_70170_p.func_72805_g(i + dx, j, k + dz) == 7) {
                            if (!player.field_70170_p.field_72995_K) {
                            	// Adds one to the StatList.field_75934_C entry indexed by the
                            	// block id, for each mature cell including the centre.
                            	player.func_71064_a(StatList.field_75934_C[blockId], 1);
                            	
                                player.field_70170_p.func_72908_a((float)i + dx + 0.5F, (float)j + 0.5F, (float)k + dz + 0.5F, aCropBlock.field_72020_cn.func_72676_a(), (aCropBlock.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, aCropBlock.field_72020_cn.func_72678_c() * 0.8F);
                                // One orb spawns per mature cell, always at i, j, k.
                                player.field_70170_p.func_72838_d(new EntityXPOrb(player.field_70170_p, i, j, k, xpAmount));
                                
                                // The centre is left to the normal break, which goes ahead because
                                // this method returns false; only the other 24 cells are dropped
                                // and cleared here.
                                if(dx != 0 || dz != 0) {
				                    aCropBlock.func_71897_c(player.field_70170_p, i + dx, j, k + dz, player.field_70170_p.func_72805_g(i + dx, j, k + dz), 0);
                                    player.field_70170_p.func_94575_c(i + dx, j, k + dz, 0);
                                }
                                
                                
                                
                            }
                        }
        				
        			} else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_72094_bD.field_71990_ca) {
                        // Nether wart is checked against metadata 3 rather than 7.
                        if (player.field_70170_p.func_72805_g(i + dx, j, k + dz) == 3) {
                            if (!player.field_70170_p.field_72995_K) {
                            	player.func_71064_a(StatList.field_75934_C[blockId], 1);
                            	
                                player.field_70170_p.func_72908_a((float)i + dx + 0.5F, (float)j + 0.5F, (float)k + dz + 0.5F, aNetherWartBlock.field_72020_cn.func_72676_a(), (aNetherWartBlock.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, aNetherWartBlock.field_72020_cn.func_72678_c() * 0.8F);
                                player.field_70170_p.func_72838_d(new EntityXPOrb(player.field_70170_p, i, j, k, xpAmount));

                                if(dx != 0 || dz != 0) {
				                    aNetherWartBlock.func_71897_c(player.field_70170_p, i + dx, j, k + dz, player.field_70170_p.func_72805_g(i + dx, j, k + dz), 0);
				                    player.field_70170_p.func_94575_c(i + dx, j, k + dz, 0);
                                }
                            }
                        }
        				
        			} else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_82513_cg.field_71990_ca) {
                        if (player.field_70170_p.func_72805_g(i + dx, j, k + dz) == 7) {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_71064_a(StatList.field_75934_C[blockId], 1);
                                
                                player.field_70170_p.func_72908_a((float)i + dx + 0.5F, (float)j + 0.5F, (float)k + dz + 0.5F, aCarrotBlock.field_72020_cn.func_72676_a(), (aCarrotBlock.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, aCarrotBlock.field_72020_cn.func_72678_c() * 0.8F);
                                player.field_70170_p.func_72838_d(new EntityXPOrb(player.field_70170_p, i, j, k, xpAmount));

                                if(dx != 0 || dz != 0) {
				                    
				                    aCarrotBlock.func_71897_c(player.field_70170_p, i + dx, j, k + dz, player.field_70170_p.func_72805_g(i + dx, j, k + dz), 0);
				                    player.field_70170_p.func_94575_c(i + dx, j, k + dz, 0);
                                }
                            }
                        }
        				
        			} else if(blockId > 0 && Block.field_71973_m[blockId].field_71990_ca == Block.field_82514_ch.field_71990_ca) {
                        if (player.field_70170_p.func_72805_g(i + dx, j, k + dz) == 7) {
                            if (!player.field_70170_p.field_72995_K) {
                            	player.func_71064_a(StatList.field_75934_C[blockId], 1);
                            	
                                player.field_70170_p.func_72908_a((float)i + dx + 0.5F, (float)j + 0.5F, (float)k + dz + 0.5F, aPotatoBlock.field_72020_cn.func_72676_a(), (aPotatoBlock.field_72020_cn.func_72677_b() + 1.0F) / 16.0F, aPotatoBlock.field_72020_cn.func_72678_c() * 0.8F);
                                player.field_70170_p.func_72838_d(new EntityXPOrb(player.field_70170_p, i, j, k, xpAmount));

                                if(dx != 0 || dz != 0) {
				                    aPotatoBlock.func_71897_c(player.field_70170_p, i + dx, j, k + dz, player.field_70170_p.func_72805_g(i + dx, j, k + dz), 0);
                                    player.field_70170_p.func_94575_c(i + dx, j, k + dz, 0);
                                }

                            }
                        }
        				
        			}
        			
        		}
        	}
        	
		// Always false, so the break of the block at i, j, k continues after this pass.
		return false;

            
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) { return true; }

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.rare; }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        EntityPlayer ep = (EntityPlayer) entity;
        // Without a tag, a throwaway compound is used and nothing is stored. The keys only persist
        // once func_111207_a has attached a compound.
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        
        // Decrements by 1 per call and stops at 0, so after a kill sets 10, another kill needs ten
        // calls first.
        if(tag.func_74762_e("cool") > 0) {tag.func_74768_a("cool", tag.func_74762_e("cool") - 1);}
        
        if(tag.func_74767_n("heal")) {
        	// Heals 5 plus any bonus, then resets both keys so one kill yields one heal. For
        	// example, killing a target with 40 max health gives 5 + 40/13 ≈ 8.08.
        	ep.func_70691_i(5.0F + tag.func_74760_g("healBonus"));
        	tag.func_74757_a("heal", false);
        	tag.func_74776_a("healBonus", 0.0F);
        }
        if(tag.func_74767_n("self")) {
        	// Applies the 6 damage deferred by the "self" branch of func_111207_a, then clears the
        	// flag.
        	ep.func_70097_a(DamageSource.field_76376_m, 6F);
        	tag.func_74757_a("self", false);
        }
        
        
    }

    /**
     * Returns True is the item is renderer in full 3D when hold.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    public Multimap func_111205_h()
    {
        // A fresh map is built without calling the superclass version, so it holds only the one
        // modifier below.
        Multimap multimap = HashMultimap.create();
        // Adds 8.0 with operation 0 to the attribute named by
        // SharedMonsterAttributes.field_111264_e, keyed by field_111210_e.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 8.0F, 0));
        return multimap;
    }

    @Override
    public String func_77861_e() {
        // Uses the string form of field_77862_b.
        return this.field_77862_b.toString();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack material) {
        // Accepts mod_AlriMex.crystalS with metadata 1, or any stack whose field_77993_c equals
        // field_77862_b.func_82844_f(); any other stack is left to the superclass.
        if(material.func_77960_j() == 1 && material.func_77973_b() == mod_AlriMex.crystalS)
        {
            return true;
        } else if(this.field_77862_b.func_82844_f() == material.field_77993_c)
        {
            return true;
        }
        
        return super.func_82789_a(toRepair, material);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister register)
    {
        // Registers a single icon, "apv:infectedhoe", used for every stack.
        this.field_77791_bV = register.func_94245_a("apv:infectedhoe");
    }
}
