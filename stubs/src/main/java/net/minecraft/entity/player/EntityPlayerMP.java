// Stand-in for the host class net.minecraft.entity.player.EntityPlayerMP (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetServerHandler;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetServerHandler field_71135_a = new NetServerHandler();

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70107_b(x, y, z);
    }
}
