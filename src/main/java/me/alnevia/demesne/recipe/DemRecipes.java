/*
 * Declares the crushing recipe type and its serializer under the single id demesne:crushing.
 * initialize then registers each of them in its own registry, so it must run before any crushing
 * recipe is loaded.
 */
package me.alnevia.demesne.recipe;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;

public class DemRecipes {
    public static final class_2960 CRUSHING_ID = new class_2960("demesne", "crushing");

    /**
     * Anonymous type whose only behaviour is printing the id string.
     */
    public static final class_3956<CrushingRecipe> CRUSHING_RECIPE = new class_3956<CrushingRecipe>() {
        @Override
        public String toString() {
            return CRUSHING_ID.toString();
        }
    };

    /** Grinding hopper recipes take 100 ticks unless their JSON gives a "processtime". */
    public static final ProcessingRecipe.Serializer<CrushingRecipe> CRUSHING_SERIALIZER = new ProcessingRecipe.Serializer<>(CrushingRecipe::new, 100);

    public static void initialize() {
        class_2378.method_10230(class_2378.field_17597, CRUSHING_ID, CRUSHING_RECIPE);
        class_2378.method_10230(class_2378.field_17598, CRUSHING_ID, CRUSHING_SERIALIZER);
    }
}
