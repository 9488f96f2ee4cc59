// Stand-in for the host class net.minecraftforge.event.entity.player.PlayerDestroyItemEvent (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerDestroyItemEvent extends PlayerEvent {
    public final ItemStack original;

    public PlayerDestroyItemEvent(EntityPlayer player, ItemStack original) {
        super(player);
        this.original = original;
    }
}
