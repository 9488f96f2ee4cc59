package alrimex.entity.living;

import alrimex.mod_AlriMex;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * The Parasite Zombie, a zombie a Parasite Worm has taken over. Being a subclass it is no longer of
 * the exact class EntityZombie, so worms do not infect it again. Its head nods (synced in slot 20)
 * while it has a target; setNotDead keeps it from despawning.
 */
public class APVEntityPZombie extends EntityZombie
{
    private boolean notDead = false;

    public APVEntityPZombie(World world)
    {
        super(world);
        this.field_70728_aV = 8;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(20, new Byte((byte)0));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    public void func_70636_d()
    {
        super.func_70636_d();

        if (!this.field_70170_p.field_72995_K)
        {
            this.field_70180_af.func_75692_b(20, Byte.valueOf((byte)(this.field_70789_a != null || this.func_70638_az() != null ? 1 : 0)));
        }
    }

    public boolean getHead()
    {
        return this.field_70180_af.func_75683_a(20) == 1;
    }

    public void setNotDead(boolean notDead)
    {
        this.notDead = notDead;
    }

    protected boolean func_70692_ba()
    {
        return !this.notDead;
    }

    public String func_70023_ak()
    {
        return this.func_94056_bM() ? this.func_94057_bL() : StatCollector.func_74838_a("Parasite Zombie");
    }

    public ItemStack getPickedResult(MovingObjectPosition target)
    {
        return new ItemStack(mod_AlriMex.MEgg, 1, 10);
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74757_a("NotDead", this.notDead);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.notDead = tag.func_74767_n("NotDead");
    }
}
