// Stand-in for the host class net.minecraft.entity.player.PlayerCapabilities (Minecraft 1.6.2 / Forge): only what the mod calls.
// A creative player has both set (creative mode, no damage).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75098_d;
}
