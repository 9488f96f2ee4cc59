// Stand-in for the host class net.minecraft.network.INetworkManager (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.network;

public interface INetworkManager {
}
