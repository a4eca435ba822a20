// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.RecipeManager (intermediary class_1863), written for this project.
package net.minecraft;

public class class_1863 {
    public <T extends class_1860<?>> java.util.Optional<T> method_8130(class_2960 id) { return java.util.Optional.empty(); }
    public <C extends class_1263, T extends class_1860<C>> java.util.Optional<T> method_8132(class_3956<T> type, C inv, class_1937 world) { return java.util.Optional.empty(); }
}
