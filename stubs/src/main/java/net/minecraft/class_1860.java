// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.Recipe (intermediary class_1860), written for this project.
package net.minecraft;

public interface class_1860<C extends class_1263> {
    class_1799 method_8110();
    boolean method_8113(int a0, int a1);
    class_2960 method_8114();
    boolean method_8115(C inv, class_1937 world);
    class_1799 method_8116(C inv);
    default class_2371<class_1856> method_8117() { return class_2371.method_10213(0, null); }
    class_1865<?> method_8119();
    class_3956<?> method_17716();
}
