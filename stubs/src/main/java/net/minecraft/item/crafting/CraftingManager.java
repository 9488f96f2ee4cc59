// Stand-in for the host class net.minecraft.item.crafting.CraftingManager (Minecraft 1.6.2 / Forge): only what the mod calls.
// Shaped and shapeless recipes and the output for a 3x3 grid (damage 32767 in a recipe matches any damage).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
    private static final CraftingManager instance = new CraftingManager();
    /**
     * The list starts empty here, unlike Minecraft, whose manager is created already holding the
     * vanilla recipes.
     */
    private final List recipes = new ArrayList();

    public static CraftingManager func_77594_a() {
        return instance;
    }

    public List func_77592_b() {
        return this.recipes;
    }

    public static class Shaped {
        public final int width;
        public final int height;
        public final ItemStack[] input;
        public final ItemStack output;

        Shaped(int width, int height, ItemStack[] input, ItemStack output) {
            this.width = width;
            this.height = height;
            this.input = input;
            this.output = output;
        }

        boolean matches(ItemStack[] grid) {
            for (int ox = 0; ox <= 3 - this.width; ++ox) {
                for (int oy = 0; oy <= 3 - this.height; ++oy) {
                    if (this.matches(grid, ox, oy, false) || this.matches(grid, ox, oy, true)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matches(ItemStack[] grid, int ox, int oy, boolean mirror) {
            for (int x = 0; x < 3; ++x) {
                for (int y = 0; y < 3; ++y) {
                    int rx = x - ox, ry = y - oy;
                    ItemStack want = null;
                    if (rx >= 0 && ry >= 0 && rx < this.width && ry < this.height) {
                        want = this.input[(mirror ? this.width - rx - 1 : rx) + ry * this.width];
                    }
                    if (!same(want, grid[x + y * 3])) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    public static class Shapeless {
        public final List<ItemStack> input;
        public final ItemStack output;

        Shapeless(List<ItemStack> input, ItemStack output) {
            this.input = input;
            this.output = output;
        }

        boolean matches(ItemStack[] grid) {
            List<ItemStack> left = new ArrayList<ItemStack>(this.input);
            for (ItemStack have : grid) {
                if (have == null) {
                    continue;
                }
                boolean found = false;
                for (int i = 0; i < left.size(); ++i) {
                    if (same(left.get(i), have)) {
                        left.remove(i);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return left.isEmpty();
        }
    }

    static boolean same(ItemStack want, ItemStack have) {
        if (want == null || have == null) {
            return want == have;
        }
        return want.field_77993_c == have.field_77993_c
                && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
    }

    private static ItemStack ingredient(Object o) {
        if (o instanceof ItemStack) {
            return ((ItemStack) o).func_77946_l();
        }
        if (o instanceof Item) {
            return new ItemStack((Item) o);
        }
        if (o instanceof Block) {
            return new ItemStack((Block) o, 1, 32767);
        }
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    // Pattern strings (or a String[]) then Character key / Item, Block or ItemStack pairs.
    public void func_92103_a(ItemStack output, Object... args) {
        StringBuilder pattern = new StringBuilder();
        int i = 0;
        int width = 0;
        int height = 0;
        if (args[i] instanceof String[]) {
            for (String row : (String[]) args[i++]) {
                ++height;
                width = row.length();
                pattern.append(row);
            }
        } else {
            while (args[i] instanceof String) {
                String row = (String) args[i++];
                ++height;
                width = row.length();
                pattern.append(row);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < args.length; i += 2) {
            keys.put((Character) args[i], ingredient(args[i + 1]));
        }
        ItemStack[] input = new ItemStack[width * height];
        for (int j = 0; j < input.length; ++j) {
            ItemStack key = keys.get(pattern.charAt(j));
            input[j] = key != null ? key.func_77946_l() : null;
        }
        this.recipes.add(new Shaped(width, height, input, output));
    }

    public void func_77596_b(ItemStack output, Object... args) {
        List<ItemStack> input = new ArrayList<ItemStack>();
        for (Object o : args) {
            input.add(ingredient(o));
        }
        this.recipes.add(new Shapeless(input, output));
    }

    // grid3x3: row by row (index x + 3 * y), null for empty; returns a copy of the output or null.
    public ItemStack findMatchingRecipe(ItemStack[] grid3x3) {
        // Two damaged stacks of the same repairable item are not combined here, unlike Minecraft,
        // which returns a repaired item before it tries any recipe.
        for (Object r : this.recipes) {
            if (r instanceof Shaped && ((Shaped) r).matches(grid3x3)) {
                return ((Shaped) r).output.func_77946_l();
            }
            if (r instanceof Shapeless && ((Shapeless) r).matches(grid3x3)) {
                return ((Shapeless) r).output.func_77946_l();
            }
        }
        return null;
    }
}
