// Stand-in for Minecraft 1.14.4's net.minecraft.util.ItemScatterer (intermediary class_1264), written for this project.
package net.minecraft;

public class class_1264 {
    public static void method_5451(class_1937 a0, class_2338 a1, class_1263 a2) {  }
}
