// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.Ingredient (intermediary class_1856), written for this project.
package net.minecraft;

public class class_1856 {
    public static class_1856 method_8086(class_2540 a0) { return null; }
    public void method_8088(class_2540 a0) {  }
    public static class_1856 method_8091(class_1935[] a0) { return null; }
    public boolean method_8093(class_1799 a0) { return false; }
    public static class_1856 method_8102(com.google.gson.JsonElement a0) { return null; }
    public class_1799[] method_8105() { return null; }
}
