/*
 * Keeps a static list of recipes, each an input, an ingredient and an output, and looks up an
 * output by scanning that list in insertion order. The first entry whose input and ingredient both
 * pass method_7929 against the query wins. registerRecipes adds two entries sharing the same
 * method_8061-built input, so it must run before getResult or hasRecipe can find anything.
 * addRecipe appends without checking for duplicates, so an earlier entry shadows a later one with
 * the same pair.
 */
package me.alnevia.demesne.recipe;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;

public class AlchemyRecipes {
    private static List<Recipe> recipes = Lists.newArrayList();

    public static void registerRecipes() {
        addRecipe(class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8967), new class_1799(class_1802.field_17499), new class_1799(DemItems.ORCHID_NECTAR));
        addRecipe(class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8967), new class_1799(DemItems.FLORAL_POWDER), new class_1799(DemItems.WEIRDING_REAGENT));
    }

    public static void addRecipe(class_1799 input, class_1799 ingredient, class_1799 output) {
        recipes.add(new Recipe(input, ingredient, output));
    }

    /**
     * Returns a copy of the stored output. When nothing matches, it returns
     * class_1799.field_8037 rather than null.
     */
    public static class_1799 getResult(class_1799 input, class_1799 ingredient) {
        Iterator<Recipe> iter = recipes.iterator();
        while(iter.hasNext()) {
            Recipe r = iter.next();
            // method_7929 is called on the caller's values with the stored ones as arguments, and
            // both comparisons must pass.
            if (input.method_7929(r.input) && ingredient.method_7929(r.ingredient)) {
                return r.output.method_7972();
            }
        }
        return class_1799.field_8037;
    }

    public static boolean hasRecipe(class_1799 input, class_1799 ingredient) {
        // hasRecipe is derived from getResult, so a stored output whose copy passes method_7960 is
        // reported as no recipe.
        return !getResult(input, ingredient).method_7960();
    }

    static class Recipe {
        private final class_1799 input;
        private final class_1799 ingredient;
        private final class_1799 output;

        public Recipe(class_1799 in, class_1799 ingr, class_1799 out) {
            this.input = in;
            this.ingredient = ingr;
            this.output = out;
        }
    }
}
