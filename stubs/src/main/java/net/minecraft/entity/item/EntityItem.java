// Stand-in for the host class net.minecraft.entity.item.EntityItem (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A dropped stack; it stays where it was dropped. */
public class EntityItem extends Entity {
    private ItemStack stack;
    public int field_70293_c;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return this.stack;
    }
}
