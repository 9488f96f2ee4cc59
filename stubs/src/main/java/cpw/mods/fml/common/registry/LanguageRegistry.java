// Stand-in for the host class cpw.mods.fml.common.registry.LanguageRegistry (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    // language -> (key -> text); keys are "<unlocalized name>.name"
    public final Map<String, Map<String, String>> names = new HashMap<String, Map<String, String>>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public static void addName(Object objectToName, String name) {
        INSTANCE.addNameForObject(objectToName, "en_US", name);
    }

    public void addNameForObject(Object objectToName, String lang, String name) {
        String key;
        if (objectToName instanceof ItemStack) {
            key = ((ItemStack) objectToName).func_77977_a();
        } else if (objectToName instanceof Item) {
            key = ((Item) objectToName).func_77658_a();
        } else if (objectToName instanceof Block) {
            key = ((Block) objectToName).func_71917_a();
        } else {
            throw new IllegalArgumentException("Illegal object for naming " + objectToName);
        }
        Map<String, String> table = names.get(lang);
        if (table == null) {
            table = new HashMap<String, String>();
            names.put(lang, table);
        }
        table.put(key + ".name", name);
    }

    // The text for the key in the language, falling back to en_US; "" when unknown.
    public String getStringLocalization(String key, String lang) {
        Map<String, String> table = names.get(lang);
        if (table != null && table.containsKey(key)) {
            return table.get(key);
        }
        table = names.get("en_US");
        if (table != null && table.containsKey(key)) {
            return table.get(key);
        }
        return "";
    }
}
