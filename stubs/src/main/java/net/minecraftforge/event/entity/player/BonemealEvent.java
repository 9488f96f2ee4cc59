// Stand-in for the host class net.minecraftforge.event.entity.player.BonemealEvent (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

// Posted when bone meal is used on a block; Result.ALLOW uses up the bone meal.
public class BonemealEvent extends PlayerEvent {
    public final World world;
    public final int ID;
    public final int X;
    public final int Y;
    public final int Z;

    public BonemealEvent(EntityPlayer player, World world, int id, int x, int y, int z) {
        super(player);
        this.world = world;
        this.ID = id;
        this.X = x;
        this.Y = y;
        this.Z = z;
    }
}
