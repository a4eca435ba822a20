// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.BrewingRecipeRegistry (intermediary class_1845), written for this project.
package net.minecraft;

public class class_1845 {
    public static boolean method_8072(class_1799 a0, class_1799 a1) { return false; }
    public void method_8074(class_1842 a0, class_1792 a1, class_1842 a2) {  }
    public static void method_8076() {  }
    public static class_1799 method_8078(class_1799 a0, class_1799 a1) { return null; }
}
