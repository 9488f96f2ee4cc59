package alrimex.item;

import alrimex.mod_AlriMex;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class APVItemBDagger extends ItemSword
{
    private float field_77827_a;


    /** A reference to the EnumToolMaterial used to make this sword item. */
    private final EnumToolMaterial field_77826_b;

    public APVItemBDagger(int par1, EnumToolMaterial par2EnumToolMaterial)
    {
        super(par1, par2EnumToolMaterial);
        this.field_77826_b = par2EnumToolMaterial;
        this.field_77777_bU = 1;
        this.func_77656_e(70);
        this.field_77827_a = 2.0F + par2EnumToolMaterial.func_78000_c();

    }
    
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
            float f = (int)Math.floor(13F * (player.func_110138_aP() - player.func_110143_aJ()) / player.func_110138_aP());
            // the bonus goes on this player's own attack for this hit
            AttributeModifier modifier = new AttributeModifier(field_111210_e, "Weapon modifier", 2D + ((double)f), 0);
            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111124_b(modifier);
            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(modifier);
            return false;
    }
    
    
    /**
     * Returns the damage against a given block. Args: itemStack, block
     */
    @Override
    public float func_77638_a(ItemStack par1ItemStack, Block par2Block)
    {
        if (par2Block.field_71990_ca == Block.field_71955_W.field_71990_ca)
        {
            return 15.0F;
        }
        else
        {
            Material material = par2Block.field_72018_cp;
            return material != Material.field_76254_j && material != Material.field_76255_k && material != Material.field_76261_t && material != Material.field_76257_i && material != Material.field_76266_z ? 1.0F : 2.0F;
        }
    }
   
    public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 2D, 0));
        return multimap;
    }

    
    
    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		if ((double)par3EntityPlayer.func_110143_aJ() > 6D)
		{
			par3EntityPlayer.func_70097_a(DamageSource.field_76376_m, 6F);
		}
		else if ((double)par3EntityPlayer.func_110143_aJ() == 1D)
		{
			par3EntityPlayer.func_70691_i(par3EntityPlayer.func_110138_aP() / 2F);
			par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 600, 1));
			par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 600, 1));
			par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 600, 1));
			
			par1ItemStack.func_77972_a(this.func_77612_l() + 1, par3EntityPlayer);
			
			if (par3EntityPlayer.func_71024_bL().func_75116_a() > 6)
			{
				par3EntityPlayer.func_71024_bL().func_75122_a(-6, 0F);
			}
			else
			{
				par3EntityPlayer.func_71024_bL().func_75122_a(-par3EntityPlayer.func_71024_bL().func_75116_a(), 0F);
			}
		}
		else
		{
			par3EntityPlayer.func_70097_a(DamageSource.field_76376_m, par3EntityPlayer.func_110143_aJ() - 1F);
		}
		
		par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
		return par1ItemStack;
    }
    
    
    
    /**
     * Current implementations of this method in child classes do not use the entry argument beside ev. They just raise
     * the damage on the stack.
     */
    public boolean func_77644_a(ItemStack par1ItemStack, EntityLivingBase par2EntityLiving, EntityLivingBase par3EntityLiving)
    {
        par1ItemStack.func_77972_a(1, par3EntityLiving);
        return true;
    }

    /**
     * Current implementations of this method in child classes do not use the entry argument beside ev. They just raise
     * the damage on the stack.
     */
    public boolean func_77660_a(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLivingBase par7EntityLiving)
    {
    	if (Block.field_71973_m[par3].func_71934_m(par2World, par4, par5, par6) != 0.0D)
        {
            par1ItemStack.func_77972_a(2, par7EntityLiving);
        }

        return true;
    }

    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) 
    {}

    /**
     * Returns True is the item is renderer in full 3D when hold.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
        return EnumAction.none;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 72000;
    }

    /**
     * Returns if the item (tool) can harvest results from the block type.
     */
    public boolean func_77641_a(Block par1Block)
    {
        return par1Block.field_71990_ca == Block.field_71955_W.field_71990_ca;
    }

    /**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    public int func_77619_b()
    {
        return this.field_77826_b.func_77995_e();
    }

    /**
     * Return the name for this tool's material.
     */
    public String func_77825_f()
    {
        return this.field_77826_b.toString();
    }

    /**
     * Return whether this item is repairable in an anvil.
     */
    @Override
    public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack)
    {
        return par2ItemStack.field_77993_c == mod_AlriMex.BtoothID ? true : super.func_82789_a(par1ItemStack, par2ItemStack);
    }
}
