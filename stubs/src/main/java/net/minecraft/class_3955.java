// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.CraftingRecipe (intermediary class_3955), written for this project.
package net.minecraft;

public interface class_3955 extends class_1860<class_1263> {
}
