// Stand-in for the host class net.minecraft.entity.monster.EntitySkeleton (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob {
    private int skeletonType;

    public EntitySkeleton(World world) {
        super(world);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    public void func_82196_d(EntityLivingBase target, float strength) {
    }

    /** 0 normal, 1 wither skeleton. */
    public int func_82202_m() {
        return this.skeletonType;
    }

}
