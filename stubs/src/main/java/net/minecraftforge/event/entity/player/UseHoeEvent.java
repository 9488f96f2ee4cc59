// Stand-in for the host class net.minecraftforge.event.entity.player.UseHoeEvent (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class UseHoeEvent extends PlayerEvent {
    public UseHoeEvent(EntityPlayer player, ItemStack current, World world, int x, int y, int z) {
        super(player);
    }
}
