// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.Recipe (intermediary class_1860), written for this project.
package net.minecraft;

/** A recipe over an inventory of type C: what it accepts, what it gives, its id, serializer and type. */
public interface class_1860<C extends class_1263> {
    /** getOutput: the result as listed (callers copy it before handing it out). */
    class_1799 method_8110();

    /** fits: the recipe can be made in a grid of this width and height. */
    boolean method_8113(int width, int height);

    /** getId */
    class_2960 method_8114();

    /** matches: the inventory holds what the recipe needs. */
    boolean method_8115(C inv, class_1937 world);

    /** craft: a new result stack for this inventory. */
    class_1799 method_8116(C inv);

    /** getPreviewInputs: the ingredients, for display (empty by default). */
    default class_2371<class_1856> method_8117() {
        return class_2371.method_10211();
    }

    /** getSerializer */
    class_1865<?> method_8119();

    /** getType */
    class_3956<?> method_17716();
}
