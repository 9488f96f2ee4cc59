// Stand-in for the host class cpw.mods.fml.common.network.PacketDispatcher (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher {
    public static final List<Packet> sent = new ArrayList<Packet>();

    // Loopback: on the client side the packet reaches the handler registered for its channel.
    public static void sendPacketToAllInDimension(Packet packet, int dimension) {
        sent.add(packet);
        if (Loader.isClient() && packet instanceof Packet250CustomPayload) {
            Packet250CustomPayload payload = (Packet250CustomPayload) packet;
            IPacketHandler handler = NetworkRegistry.instance().packetHandlers.get(payload.field_73630_a);
            if (handler != null) {
                handler.onPacketData(null, payload, null);
            }
        }
    }
}
