// Stand-in for the host class net.minecraft.network.packet.Packet250CustomPayload (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet {
    public String field_73630_a;
    public int field_73628_b;
    public byte[] field_73629_c;
}
