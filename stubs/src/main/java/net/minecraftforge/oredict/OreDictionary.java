// Stand-in for the host class net.minecraftforge.oredict.OreDictionary (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

    // A block is registered as a stack of any damage (32767).
    public static void registerOre(String name, Block ore) {
        getOres(name).add(new ItemStack(ore, 1, 32767));
    }

    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> list = ores.get(name);
        if (list == null) {
            list = new ArrayList<ItemStack>();
            ores.put(name, list);
        }
        return list;
    }
}
