// Stand-in for Minecraft 1.14.4's net.minecraft.util.JsonHelper (intermediary class_3518), written for this project.
package net.minecraft;

public class class_3518 {
    public static String method_15253(com.google.gson.JsonObject a0, String a1, String a2) { return null; }
    public static com.google.gson.JsonArray method_15261(com.google.gson.JsonObject a0, String a1) { return null; }
    public static boolean method_15264(com.google.gson.JsonObject a0, String a1) { return false; }
    public static int method_15282(com.google.gson.JsonObject a0, String a1, int a2) { return 0; }
    public static com.google.gson.JsonObject method_15296(com.google.gson.JsonObject a0, String a1) { return null; }
}
