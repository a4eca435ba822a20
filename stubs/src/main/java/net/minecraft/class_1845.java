// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.BrewingRecipeRegistry (intermediary class_1845), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Brewing: recipes that turn a potion (input) into another (output) with an ingredient item. A potion stack
 * brews when its potion is a recipe's input and the ingredient stack is that recipe's item; the result is a
 * stack of the same item naming the output potion. Nothing is registered until {@link #method_8076}
 * (registerDefaults) runs, which the game does once after the mods have started.
 */
public class class_1845 {
    private static final List<Recipe> POTION_RECIPES = new ArrayList<>();

    /** hasRecipe: whether input (a potion stack) brews with ingredient. */
    public static boolean method_8072(class_1799 input, class_1799 ingredient) {
        return find(input, ingredient) != null;
    }

    /**
     * craft: the stack input becomes when brewed with ingredient: a new stack of input's item naming the
     * recipe's output potion; input itself when no recipe matches.
     */
    public static class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        Recipe recipe = find(input, ingredient);
        if (recipe == null) {
            return input;
        }
        return class_1844.method_8061(new class_1799(input.method_7909()), recipe.output);
    }

    private static Recipe find(class_1799 input, class_1799 ingredient) {
        if (input == null || ingredient == null || input.method_7960() || ingredient.method_7960()) {
            return null;
        }
        class_1842 potion = class_1844.getPotion(input);
        for (Recipe recipe : POTION_RECIPES) {
            if (recipe.input == potion && recipe.ingredient == ingredient.method_7909()) {
                return recipe;
            }
        }
        return null;
    }

    /** registerPotionRecipe: input brewed with item gives output (an exact repeat is not added twice). */
    private static void method_8074(class_1842 input, class_1792 item, class_1842 output) {
        for (Recipe recipe : POTION_RECIPES) {
            if (recipe.input == input && recipe.ingredient == item && recipe.output == output) {
                return;
            }
        }
        POTION_RECIPES.add(new Recipe(input, item, output));
    }

    /**
     * registerDefaults: a few vanilla recipes. Water with nether wart, redstone, glowstone dust or a fermented
     * spider eye gives awkward, mundane, thick or weakness potions; awkward with sugar, a ghast tear, a glistering
     * melon slice or a spider eye gives swiftness, regeneration, healing or poison. An ingredient the item
     * registry lacks is left out.
     */
    public static void method_8076() {
        registerDefault(class_1847.WATER, "nether_wart", class_1847.field_8999);
        registerDefault(class_1847.WATER, "redstone", class_1847.field_8967);
        registerDefault(class_1847.WATER, "glowstone_dust", class_1847.THICK);
        registerDefault(class_1847.WATER, "fermented_spider_eye", class_1847.WEAKNESS);
        registerDefault(class_1847.field_8999, "sugar", class_1847.SWIFTNESS);
        registerDefault(class_1847.field_8999, "ghast_tear", class_1847.REGENERATION);
        registerDefault(class_1847.field_8999, "glistering_melon_slice", class_1847.HEALING);
        registerDefault(class_1847.field_8999, "spider_eye", class_1847.POISON);
    }

    private static void registerDefault(class_1842 input, String itemId, class_1842 output) {
        class_2960 id = new class_2960(itemId);
        if (class_2378.field_11142.containsId(id)) {
            method_8074(input, class_2378.field_11142.method_10223(id), output);
        }
    }

    /** The registered recipes, in registration order. */
    public static List<Recipe> getPotionRecipes() {
        return Collections.unmodifiableList(POTION_RECIPES);
    }

    /** One brewing recipe: input potion + ingredient item = output potion. */
    public static final class Recipe {
        public final class_1842 input;
        public final class_1792 ingredient;
        public final class_1842 output;

        Recipe(class_1842 input, class_1792 ingredient, class_1842 output) {
            this.input = input;
            this.ingredient = ingredient;
            this.output = output;
        }

        @Override
        public String toString() {
            return class_2378.field_11143.method_10221(input) + " + " + class_2378.field_11142.method_10221(ingredient)
                    + " -> " + class_2378.field_11143.method_10221(output);
        }
    }
}
