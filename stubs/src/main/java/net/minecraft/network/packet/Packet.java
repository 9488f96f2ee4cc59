// Stand-in for the host class net.minecraft.network.packet.Packet (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.network.packet;

public class Packet {
    public boolean field_73287_r;
}
