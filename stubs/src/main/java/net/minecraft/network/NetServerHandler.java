// Stand-in for the host class net.minecraft.network.NetServerHandler (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.packet.Packet;

public class NetServerHandler {
    public boolean field_72576_c;
    public final List<Packet> sent = new ArrayList<Packet>();

    // No network: packets sent to the player are recorded.
    public void func_72567_b(Packet packet) {
        this.sent.add(packet);
    }
}
