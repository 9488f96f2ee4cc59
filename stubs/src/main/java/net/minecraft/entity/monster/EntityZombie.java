// Stand-in for the host class net.minecraft.entity.monster.EntityZombie (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    private boolean child;

    public EntityZombie(World world) {
        super(world);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    protected int func_70633_aT() {
        return Item.field_77737_bm.field_77779_bT;
    }

    public boolean func_70631_g_() {
        return this.child;
    }

    /**
     * Only a plain flag is stored here, while Minecraft's zombie also gets a baby speed boost.
     */
    public void func_82227_f(boolean isChild) {
        this.child = isChild;
    }
}
