// Stand-in for the host class net.minecraft.entity.ai.EntityAIBase (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public boolean func_75252_g() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_75248_a(int bits) {
        this.mutexBits = bits;
    }

    public int func_75247_h() {
        return this.mutexBits;
    }
}
