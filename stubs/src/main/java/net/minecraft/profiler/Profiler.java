// Stand-in for the host class net.minecraft.profiler.Profiler (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.profiler;

public class Profiler {
    public void func_76320_a(String section) {
    }

    public void func_76319_b() {
    }
}
