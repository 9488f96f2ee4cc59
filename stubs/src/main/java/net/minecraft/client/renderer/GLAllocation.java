// Stand-in for the host class net.minecraft.client.renderer.GLAllocation (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer;

public class GLAllocation {
    private static int next = 1;

    // Hands out display list ids; nothing is allocated.
    public static synchronized int func_74526_a(int count) {
        int id = next;
        next += count;
        return id;
    }
}
