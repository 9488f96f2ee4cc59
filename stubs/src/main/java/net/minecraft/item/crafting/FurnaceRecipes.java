// Stand-in for the host class net.minecraft.item.crafting.FurnaceRecipes (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    /**
     * The map starts empty here, unlike Minecraft, which fills it with the vanilla smelting
     * recipes.
     */
    private final Map<Integer, ItemStack> smelting = new HashMap<Integer, ItemStack>();
    private final Map<Integer, Float> experience = new HashMap<Integer, Float>();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void func_77600_a(int inputId, ItemStack output, float xp) {
        this.smelting.put(inputId, output);
        this.experience.put(output.field_77993_c, xp);
    }

    public Map func_77599_b() {
        return this.smelting;
    }

    public ItemStack getSmeltingResult(ItemStack input) {
        ItemStack out = input == null ? null : this.smelting.get(input.field_77993_c);
        return out == null ? null : out.func_77946_l();
    }

    public float getExperience(ItemStack output) {
        Float xp = output == null ? null : this.experience.get(output.field_77993_c);
        return xp == null ? 0.0F : xp;
    }
}
