// Stand-in for the host class net.minecraft.world.GameRules (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        this.rules.put("doFireTick", "true");
        this.rules.put("mobGriefing", "true");
        this.rules.put("keepInventory", "false");
        this.rules.put("doMobSpawning", "true");
        this.rules.put("doMobLoot", "true");
        this.rules.put("doTileDrops", "true");
    }

    public boolean func_82766_b(String name) {
        return "true".equals(this.rules.get(name));
    }
}
