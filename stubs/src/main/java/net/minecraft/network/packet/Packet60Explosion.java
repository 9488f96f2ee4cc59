// Stand-in for the host class net.minecraft.network.packet.Packet60Explosion (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.network.packet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Vec3;

public class Packet60Explosion extends Packet {
    public double x;
    public double y;
    public double z;
    public float size;
    public List blocks;
    public Vec3 knockback;

    public Packet60Explosion(double x, double y, double z, float size, List blocks, Vec3 knockback) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.blocks = new ArrayList(blocks);
        this.knockback = knockback;
    }
}
