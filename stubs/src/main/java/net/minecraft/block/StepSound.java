// Stand-in for the host class net.minecraft.block.StepSound (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block;

public class StepSound {
    public final String name;
    public final float volume;
    public final float pitch;

    public StepSound(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float func_72677_b() {
        return this.volume;
    }

    public float func_72678_c() {
        return this.pitch;
    }

    public String func_72676_a() {
        return "dig." + this.name;
    }

    public String func_72675_d() {
        return "step." + this.name;
    }
}
