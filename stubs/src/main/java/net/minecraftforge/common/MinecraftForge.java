// Stand-in for the host class net.minecraftforge.common.MinecraftForge (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.event.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
    public static final EventBus ORE_GEN_BUS = new EventBus();

    // tool -> {tool class, harvest level}
    public static final Map<Item, Object[]> toolClasses = new HashMap<Item, Object[]>();

    public static void setToolClass(Item tool, String toolClass, int harvestLevel) {
        toolClasses.put(tool, new Object[] {toolClass, Integer.valueOf(harvestLevel)});
    }
}
