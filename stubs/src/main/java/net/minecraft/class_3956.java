// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.RecipeType (intermediary class_3956), written for this project.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3859> field_17547 = null;
    class_3956<class_3862> field_17548 = null;
}
