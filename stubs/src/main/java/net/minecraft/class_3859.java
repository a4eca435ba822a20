// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.BlastingRecipe (intermediary class_3859), written for this project.
package net.minecraft;

public class class_3859 implements class_1860<class_1263> {
    public class_1799 method_8110() { return null; }
    public boolean method_8113(int a0, int a1) { return false; }
    public class_2960 method_8114() { return null; }
    public boolean method_8115(class_1263 a0, class_1937 a1) { return false; }
    public class_1799 method_8116(class_1263 a0) { return null; }
    public class_1865 method_8119() { return null; }
    public class_3956 method_17716() { return null; }
}
