// Stand-in for the host class cpw.mods.fml.relauncher.Side (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
