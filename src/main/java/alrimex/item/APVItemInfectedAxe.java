/*
 * A sword-based weapon with a cooldown-gated special attack. Given a stack, player and living
 * target, func_111207_a strikes every other living non-player entity in a box grown by 3 around
 * the target, then the target. It knocks them back, draws 6 from the player's func_71024_bL()
 * value, sets cool to 30 in the stack's NBT and wears the stack by 20. func_77663_a counts cool
 * down while this exact stack is the one returned by func_71045_bC, and plays the queued sound
 * once. The item-level fields damage and randdamage feed onLeftClickEntity and func_111205_h, and
 * func_111207_a raises damage while its hits run.
 */
package alrimex.item;

import alrimex.APVPacketHandler;
import alrimex.mod_AlriMex;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class APVItemInfectedAxe extends ItemSword
{
	// the cooldown ("cool") and the pending sound ("sound") are kept in each stack's NBT
	int damage =2;
	/**
	 * Kept for func_77619_b and func_82789_a, which both read values from the material.
	 */
	private final EnumToolMaterial field_77826_b;
	public static final Block[] blocksEffectiveAgainst = new Block[]{Block.field_71988_x, Block.field_72093_an, Block.field_71951_J, Block.field_72077_au, Block.field_72085_aj, Block.field_72079_ak, Block.field_72061_ba, Block.field_72008_bf };

	  /**
	   * Random bonus used by func_111205_h. It is 0 until the first special attack, then holds the
	   * last roll of nextInt(10), 0 to 9; this class never resets it.
	   */
	  int randdamage = 0;
	public APVItemInfectedAxe(int par1,EnumToolMaterial toolMaterial) {
		super(par1,toolMaterial);
		field_77826_b = toolMaterial;
	    this.field_77777_bU = 1;
	    func_77656_e(toolMaterial.func_77997_a());
	}
	@Override
	  public float func_77638_a(ItemStack par1ItemStack, Block par2Block)
	  {
	    Material material = par2Block == null ? null : par2Block.field_72018_cp;
	    // Returns 7 for blocks of the four listed materials or the two listed blocks, 15 for any
	    // block sharing field_71955_W's id, and the superclass value otherwise; the material test
	    // runs first, so a block matching both gets 7.
	    return (par2Block != null) && ((material == Material.field_76245_d) || (material == Material.field_76254_j) || (material == Material.field_76255_k) || (material == Material.field_76266_z) || (par2Block == Block.field_72085_aj) || (par2Block == Block.field_72079_ak)) ? 7.0F : par2Block.field_71990_ca == Block.field_71955_W.field_71990_ca ? 15.0F : super.func_77638_a(par1ItemStack, par2Block);
	  }
	
	 @Override
	  public boolean func_77641_a(Block par1Block)
	  {
	    // Compares ids rather than references, so only blocks carrying field_71955_W's id return
	    // true.
	    return par1Block.field_71990_ca == Block.field_71955_W.field_71990_ca;
	  }

	  @Override
	  public EnumAction func_77661_b(ItemStack par1ItemStack)
	  {
	    // Paired with func_77626_a returning 0, the item reports no action and a zero count for
	    // every stack.
	    return EnumAction.none;
	  }
	  
	  @Override
	  public int func_77626_a(ItemStack par1ItemStack)
	  {
	    return 0;
	  }

	 	@Override
	  public boolean func_77660_a(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLivingBase par7EntityLivingBase)
	  {
	    // The stack loses 1 point only when the block at index par3 of field_71973_m gives a
	    // nonzero func_71934_m at the coordinates; the method returns true either way.
	    if (Block.field_71973_m[par3].func_71934_m(par2World, par4, par5, par6) != 0.0D)
	    {
	      par1ItemStack.func_77972_a(1, par7EntityLivingBase);
	    }
	    return true;
	  }

	 @Override
	  public boolean onLeftClickEntity(ItemStack is, EntityPlayer ep, Entity e)
	  {
	    // this hit's damage (raised during the special attack) goes on this player's own attack
	    AttributeModifier modifier = new AttributeModifier(this.field_111210_e, "Weapon modifier", this.damage + this.field_77697_d.nextInt(10), 0);
	    // Removing before adding keeps one modifier under field_111210_e on the player. Its amount
	    // is damage plus 0 to 9, so 2 to 11 normally and 5 to 14 while func_111207_a holds damage
	    // at 5. The method returns false in every case.
	    ep.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111124_b(modifier);
	    ep.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(modifier);
	    return false;
	  }

	  @Override
	  public boolean func_77644_a(ItemStack par1ItemStack, EntityLivingBase par2EntityLivingBase, EntityLivingBase par3EntityLivingBase)
	  {
	    // Wear comes before the side check, so it applies on both sides. The knockback only runs
	    // when par3's world has field_72995_K false and par2's field_70172_ad is exactly 20.
	    par1ItemStack.func_77972_a(1, par3EntityLivingBase);
	    if ((!par3EntityLivingBase.field_70170_p.field_72995_K) && (par2EntityLivingBase.field_70172_ad == 20.0F))
	    {
	      double dx = par3EntityLivingBase.field_70165_t - par2EntityLivingBase.field_70165_t;
	      double dz = par3EntityLivingBase.field_70161_v - par2EntityLivingBase.field_70161_v;
	      par2EntityLivingBase.field_70160_al = true;
	      // Worked example: with dx 3 and dz 4, dist is 5. A target at rest ends with
	      // field_70159_w = -0.24 * 1.5 * 1.1 = -0.396 and field_70179_y = -0.32 * 1.5 * 1.1 =
	      // -0.528, opposite in sign to the offset from it to par3.
	      float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
	      float knockback = 0.4F;
	      par2EntityLivingBase.field_70159_w /= 2.0D;
	      par2EntityLivingBase.field_70181_x /= 2.0D;
	      par2EntityLivingBase.field_70179_y /= 2.0D;
	      par2EntityLivingBase.field_70159_w -= dx / dist * knockback;
	      par2EntityLivingBase.field_70181_x += knockback;
	      par2EntityLivingBase.field_70179_y -= dz / dist * knockback;
	      par2EntityLivingBase.field_70159_w *= 1.5D;
	      par2EntityLivingBase.field_70179_y *= 1.5D;
	      // 0.4000000059604645 is 0.4F widened to double, so the upward component, halved and then
	      // raised by 0.4, never ends above the knockback step.
	      if (par2EntityLivingBase.field_70181_x > 0.4000000059604645D) {
	        par2EntityLivingBase.field_70181_x = 0.4000000059604645D;
	      }
	      par2EntityLivingBase.field_70159_w *= 1.1D;
	      par2EntityLivingBase.field_70179_y *= 1.1D;
	    }
	    return true;
	  }
	  
	  @Override
	  public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	  {
	    if ((par3Entity instanceof EntityPlayer))
	    {
	      EntityPlayer ep = (EntityPlayer)par3Entity;
	      // A stack without NBT gets a fresh compound whose cool reads 0, so nothing happens and
	      // the compound is dropped.
	      NBTTagCompound tag = par1ItemStack.func_77942_o() ? par1ItemStack.func_77978_p() : new NBTTagCompound();
	      // Counts down only while the stack is the very object returned by func_71045_bC, so the
	      // 30 set by func_111207_a needs 30 such calls to reach 0; otherwise the count stays
	      // frozen.
	      if ((ep.func_71045_bC() != null) && (ep.func_71045_bC() == par1ItemStack) && (tag.func_74762_e("cool") > 0)) {
	        // Clearing the flag after playing means each special attack plays this sound once.
	        if (tag.func_74767_n("sound"))
	        {
	          ep.field_70170_p.func_72956_a(ep, "mob.irongolem.hit", 1.0F, 1.0F);
	          tag.func_74757_a("sound", false);
	        }
	         tag.func_74768_a("cool", tag.func_74762_e("cool") - 1);
	      }
	    }
	  }
	  
	  public Multimap func_111205_h()
	  {
	    Multimap multimap = HashMultimap.create();
	    // Uses the item-level fields, so the amount is 2 plus the last roll; a roll of 7 gives 9.
	    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(this.field_111210_e, "Weapon modifier", this.damage + this.randdamage, 0));
	    return multimap;
	  }

	  public int func_77619_b()
	  {
	    return this.field_77826_b.func_77995_e();
	  }

	 @SuppressWarnings("all")
	  public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	  {
	    // Returns the stack unchanged, with no other effect.
	    return par1ItemStack;
	  }

	 @SuppressWarnings("all")
	  public boolean func_111207_a(ItemStack is, EntityPlayer ep, EntityLivingBase el)
	  {
	    // Ensures the stack has a compound before func_77978_p() is read and written below.
	    if (!is.func_77942_o()) {
	      is.func_77982_d(new NBTTagCompound());
	    }
	    if (!ep.field_70170_p.field_72995_K)
	    	if ((el.func_70089_S()) && (is.func_77978_p().func_74762_e("cool") <= 0)) {
	    		 // Sent to all players in dimension ep.field_71093_bK, built from the target and
	    		 // player with 0 as the third argument.
	    		 PacketDispatcher.sendPacketToAllInDimension(
	    		              APVPacketHandler.getPacketParticle(el, ep, 0),ep.field_71093_bK);
	    		 is.func_77978_p().func_74757_a("sound", true);
	    		 // damage and randdamage live on the item object, not in the stack's NBT, so every
	    		 // stack of this item shares them. damage is 3 during the area hits and 5 for the
	    		 // main target, then reset to 2 before returning.
	    		 this.damage = 3;
	    		 this.randdamage = this.field_77697_d.nextInt(10);
	    		 // Every entity func_72839_b returns for the target's bounding box grown by 3 on
	    		 // each axis, with el passed as the first argument.
	    		 List list = el.field_70170_p.func_72839_b(el, el.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
	    		 for (int m = 0; m < list.size(); m++)
	    		 {
	    		   Entity e = (Entity)list.get(m);
	    		   // Skips players, ep included, entities whose func_70089_S() is false, and el
	    		   // itself, which is struck separately below.
	    		   if (((e instanceof EntityLivingBase)) && (!(e instanceof EntityPlayer)) && (e.func_70089_S()) && (el != e))
	    		   {
	    		            ep.func_71059_n((EntityLivingBase)e);
	    		            // Knockback is applied by hand only when func_77507_b is 0 or less for
	    		            // this pair. It is doubled and then scaled by 1.2, so with dx 3 and dz
	    		            // 4 an entity at rest gets field_70159_w = -0.24 * 2 * 1.2 = -0.576.
	    		            if (EnchantmentHelper.func_77507_b(ep, (EntityLivingBase)e) <= 0)
	    		            {
	    		              double dx = ep.field_70165_t - e.field_70165_t;
	    		              double dz = ep.field_70161_v - e.field_70161_v;
	    		              e.field_70160_al = true;
	    		              float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
	    		              float knockback = 0.4F;
	    		              e.field_70159_w /= 2.0D;
	    		              e.field_70181_x /= 2.0D;
	    		              e.field_70179_y /= 2.0D;
	    		              e.field_70159_w -= dx / dist * knockback;
	    		              e.field_70181_x += knockback;
	    		              e.field_70179_y -= dz / dist * knockback;
	    		              e.field_70159_w *= 2.0D;
	    		              e.field_70179_y *= 2.0D;
	    		              if (e.field_70181_x > 0.4000000059604645D) {
	    		                e.field_70181_x = 0.4000000059604645D;
	    		              }
	    		              e.field_70159_w *= 1.2D;
	    		              e.field_70179_y *= 1.2D;
	    		            }

	    		   }

	    		 }
	    		 // Skipped when ep.field_71075_bZ.field_75098_d is true. Otherwise 6 is taken from
	    		 // the value read via func_75116_a: 10 drops to 4, while 4 drops to 0 and ep also
	    		 // takes 6 damage from DamageSource.field_76366_f.
	    		 if (!ep.field_71075_bZ.field_75098_d) {
	    		          if (ep.func_71024_bL().func_75116_a() < 6)
	    		          {
	    		            ep.func_71024_bL().func_75122_a(-ep.func_71024_bL().func_75116_a(), 0.0F);
	    		            ep.func_70097_a(DamageSource.field_76366_f, 6.0F);
	    		          } else {
	    		            ep.func_71024_bL().func_75122_a(-6, 0.0F);
	    		          }
	    		        }

	    		        // The main target is struck after the area hits, with damage at 5, and
	    		        // gets the same doubled knockback.
	    		        this.damage = 5;
	    		        ep.func_71059_n(el);
	    		        if (EnchantmentHelper.func_77507_b(ep, el) <= 0)
	    		        {
	    		          double dx = ep.field_70165_t - el.field_70165_t;
	    		          double dz = ep.field_70161_v - el.field_70161_v;
	    		          el.field_70160_al = true;
	    		          float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
	    		          float knockback = 0.4F;
	    		          el.field_70159_w /= 2.0D;
	    		          el.field_70181_x /= 2.0D;
	    		          el.field_70179_y /= 2.0D;
	    		          el.field_70159_w -= dx / dist * knockback;
	    		          el.field_70181_x += knockback;
	    		          el.field_70179_y -= dz / dist * knockback;
	    		          el.field_70159_w *= 2.0D;
	    		          el.field_70179_y *= 2.0D;
	    		          if (el.field_70181_x > 0.4000000059604645D) {
	    		            el.field_70181_x = 0.4000000059604645D;
	    		          }
	    		          el.field_70159_w *= 1.2D;
	    		          el.field_70179_y *= 1.2D;
	    		        }
	    		        // The cooldown of 30 blocks the next special attack until func_77663_a
	    		        // counts it down.
	    		        is.func_77978_p().func_74768_a("cool", 30);
	    		        is.func_77972_a(20, ep);this.damage = 2;
	    		        return true;
	    	   }
	    return false;
	  }

	  @SideOnly(Side.CLIENT)
	  public void func_94581_a(IconRegister p_94581_1_)
	  {
	    this.field_77791_bV = p_94581_1_.func_94245_a("apv:infectedaxe");
	  }
	  
	  @Override
	  public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack)
	  {
	    // A crystalS stack with func_77960_j() equal to 0 is accepted first. Otherwise the second
	    // stack's id is compared with the material's func_82844_f(), and failing that the
	    // superclass decides.
	    if (par2ItemStack.func_77960_j() == 0 && par2ItemStack.func_77973_b() == mod_AlriMex.crystalS)
	    {
	      return true;
	    }

	    return this.field_77826_b.func_82844_f() == par2ItemStack.field_77993_c ? true : super.func_82789_a(par1ItemStack, par2ItemStack);
	  }
}
