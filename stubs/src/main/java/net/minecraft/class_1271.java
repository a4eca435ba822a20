// Stand-in for Minecraft 1.14.4's net.minecraft.util.TypedActionResult (intermediary class_1271), written for this project.
package net.minecraft;

public class class_1271<T> {
    public class_1271(class_1269 result, T value) {}
}
