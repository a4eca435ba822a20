// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.CraftingRecipe (intermediary class_3955), written for this project.
package net.minecraft;

/**
 * A crafting-table recipe. This stand-in has no crafting inventory class: the grid is any
 * inventory, read row by row as a square (3x3 for 9 slots, 2x2 for 4).
 */
public interface class_3955 extends class_1860<class_1263> {
    @Override
    default class_3956<?> method_17716() {
        return class_3956.field_17545;
    }

    /** The side of the square grid an inventory of this size stands for (3 for 9 slots). */
    static int gridSize(class_1263 inv) {
        return (int) Math.floor(Math.sqrt(inv.method_5439()));
    }
}
