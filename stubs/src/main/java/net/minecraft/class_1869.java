// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.ShapedRecipe (intermediary class_1869), written for this project.
package net.minecraft;

public class class_1869 {
    public static class_1799 method_8155(com.google.gson.JsonObject a0) { return null; }
}
