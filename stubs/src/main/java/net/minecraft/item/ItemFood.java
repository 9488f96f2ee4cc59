// Stand-in for the host class net.minecraft.item.ItemFood (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public final int field_77853_b;
    public final float field_77854_c;
    public final boolean field_77856_bY;

    public ItemFood(int id, int heal, float saturation, boolean wolfMeat) {
        super(id);
        this.field_77853_b = heal;
        this.field_77854_c = saturation;
        this.field_77856_bY = wolfMeat;
    }

    public int func_77847_f() {
        return this.field_77853_b;
    }

    public float func_77846_g() {
        return this.field_77854_c;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        --stack.field_77994_a;
        player.func_71024_bL().func_75111_a(this);
        world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
        this.func_77849_c(stack, world, player);
        return stack;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }

    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.eat;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // This stub always passes false, so food can't be eaten on a full hunger bar; Minecraft
        // passes the item's always-edible flag instead.
        if (player.func_71043_e(false)) {
            player.func_71008_a(stack, this.func_77626_a(stack));
        }
        return stack;
    }
}
