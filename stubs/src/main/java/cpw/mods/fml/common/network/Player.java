// Stand-in for the host class cpw.mods.fml.common.network.Player (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.network;

public interface Player {
}
