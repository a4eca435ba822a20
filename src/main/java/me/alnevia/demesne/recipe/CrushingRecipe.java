/*
 * A ProcessingRecipe variant that passes every field unchanged to the base constructor. It only
 * supplies the two registry handles, DemRecipes.CRUSHING_RECIPE and
 * DemRecipes.CRUSHING_SERIALIZER, which route type lookups and serialization to crushing.
 */
package me.alnevia.demesne.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_3956;

public class CrushingRecipe extends ProcessingRecipe {
    public CrushingRecipe(class_2960 id, class_1856 input, class_1799 output, int processTime, class_2960 bonusLootTable) {
        super(id, input, output, processTime, bonusLootTable);
    }

    @Override
    public class_3956<?> method_17716() {
        return DemRecipes.CRUSHING_RECIPE;
    }

    @Override
    public class_1865<?> method_8119() {
        return DemRecipes.CRUSHING_SERIALIZER;
    }
}
