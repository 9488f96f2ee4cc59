// Stand-in for the host class net.minecraft.inventory.Container (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return (Slot) this.field_75151_b.get(index);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    // Shift-click: moves the stack out of the slot; the default moves nothing.
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        // Minecraft's base version returns the stack in the slot rather than null.
        return null;
    }

    // Merges the stack into slots [from, to): first onto equal stacks, then into empty slots.
    protected boolean func_75135_a(ItemStack stack, int from, int to, boolean backwards) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; ++pass) {
            for (int n = 0; n < to - from && stack.field_77994_a > 0; ++n) {
                Slot slot = this.func_75139_a(backwards ? to - 1 - n : from + n);
                ItemStack there = slot.func_75211_c();
                int limit = Math.min(slot.func_75219_a(), stack.func_77973_b() != null ? stack.func_77973_b().field_77777_bU : 64);
                // Minecraft also requires equal NBT tags to merge. In its empty-slot pass it puts
                // all that is left into the first empty slot, with no limit.
                if (pass == 0 && there != null && there.field_77993_c == stack.field_77993_c
                        && there.func_77960_j() == stack.func_77960_j() && there.field_77994_a < limit) {
                    int move = Math.min(limit - there.field_77994_a, stack.field_77994_a);
                    there.field_77994_a += move;
                    stack.field_77994_a -= move;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && there == null && slot.func_75214_a(stack)) {
                    ItemStack put = stack.func_77946_l();
                    put.field_77994_a = Math.min(limit, stack.field_77994_a);
                    stack.field_77994_a -= put.field_77994_a;
                    slot.func_75215_d(put);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
