// Stand-in for the host class cpw.mods.fml.common.network.NetworkRegistry (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    public final Map<String, IPacketHandler> packetHandlers = new HashMap<String, IPacketHandler>();

    public static NetworkRegistry instance() {
        return INSTANCE;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    // Used by the Loader for the channels of the mod's @NetworkMod.
    public void registerChannel(IPacketHandler handler, String channel) {
        packetHandlers.put(channel, handler);
    }

    // EntityPlayer.openGui asks the mod's handler for the container or GUI.
    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }
}
