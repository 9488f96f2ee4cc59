/*
 * Still fluid that hurts living entities touching it and switches to its flowing form when a
 * neighbour changes. Every color method returns the color field. The icons give the still texture
 * on top and bottom and the flowing texture on the sides.
 */
package alrimex.block;

import alrimex.entity.living.APVEntityBug;
import alrimex.entity.living.APVEntityButterfly;
import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockFluid;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class APVBlockPoisonStill extends BlockFluid
{
	public int color = 0xff0088;

    private Icon[] field_94425_a;

	public APVBlockPoisonStill(int par1, Material par2Material){
		super(par1,par2Material);
        this.func_71907_b(false);
	    this.func_71896_v();
        this.func_71868_h(4);
	}

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity)
    {
		// The empty statement after this test makes APVEntityBug take no damage, and the next test
		// spares APVEntityButterfly as well.
		if (entity instanceof APVEntityBug);
		else if(entity instanceof EntityLivingBase && !(entity instanceof APVEntityButterfly)){
			entity.func_70097_a(DamageSource.field_76377_j, 1.0F);
		}
    }

    protected int func_72198_f_(World world, int par2, int par3, int par4)
    {
        // Decay is read only from poisonmoveID or poisonstillID cells, and every other block
        // yields -1.
        return world.func_72798_a(par2, par3, par4) != mod_AlriMex.poisonmoveID && world.func_72798_a(par2, par3, par4) != mod_AlriMex.poisonstillID ? -1 : world.func_72805_g(par2, par3, par4);
    }

    public boolean func_71918_c(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public int func_71933_m()
    {
        return color;
    }

    @SideOnly(Side.CLIENT)
    public int func_71920_b(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
    {
        return color;
    }

    public int func_71889_f_(int par1)
    {
        return color;
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int blockId) {
        super.func_71863_a(world, x, y, z, blockId);
        // The id check skips the switch if the call to super has already replaced this block.
        if (world.func_72798_a(x, y, z) == field_71990_ca) {
            setNotStationary(world, x, y, z);
        }
    }

    private void setNotStationary(World world, int i, int j, int k) {
        int meta = world.func_72805_g(i, j, k);
        // Writes id field_71990_ca - 1 with the same metadata and flag 2, then schedules an update
        // after func_71859_p_ ticks. This relies on the flowing form having the id just below the
        // still one.
        world.func_72832_d(i, j, k, field_71990_ca - 1, meta, 2);
        world.func_72836_a(i, j, k, field_71990_ca - 1, func_71859_p_(world));
    }

    @SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister iconRegister){
		// Index 0 is the still texture and index 1 the flowing one. func_71858_a and func_94424_b
		// read this array, so it must be filled here before they are called.
		field_94425_a = new Icon[] {
				iconRegister.func_94245_a("apv:poison"),
				iconRegister.func_94245_a("apv:poison_flow")
		};
	}

	@SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta) {
        return side != 0 && side != 1 ? field_94425_a[1] : field_94425_a[0];
    }

    @SideOnly(Side.CLIENT)
    public static Icon func_94424_b(String texture) {
        // Ignores its argument and returns the flowing icon of the shared
        // mod_AlriMex.poisonstill instance.
        return ((APVBlockPoisonStill)mod_AlriMex.poisonstill).field_94425_a[1];
    }

}
