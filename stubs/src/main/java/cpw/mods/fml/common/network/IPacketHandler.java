// Stand-in for the host class cpw.mods.fml.common.network.IPacketHandler (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.network;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler {
    void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player);
}
