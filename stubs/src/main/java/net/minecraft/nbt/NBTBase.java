// Stand-in for the host class net.minecraft.nbt.NBTBase (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
