// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.RecipeSerializer (intermediary class_1865), written for this project.
package net.minecraft;

public interface class_1865<T extends class_1860<?>> {
    T method_8121(class_2960 id, com.google.gson.JsonObject json);
    T method_8122(class_2960 id, class_2540 buf);
    void method_8124(class_2540 buf, T recipe);
}
