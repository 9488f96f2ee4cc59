// Stand-in for the host class net.minecraft.nbt.NBTTagList (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<NBTBase>();

    public NBTTagList() {
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : this.list) {
            copy.list.add(tag.func_74737_b());
        }
        return copy;
    }

    public void func_74742_a(NBTBase tag) {
        this.list.add(tag);
    }

    public NBTBase func_74743_b(int index) {
        return this.list.get(index);
    }

    public int func_74745_c() {
        return this.list.size();
    }
}
