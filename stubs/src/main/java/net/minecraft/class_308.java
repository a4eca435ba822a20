// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.DiffuseLighting (intermediary class_308), written for this project.
package net.minecraft;

public class class_308 {
    public static void method_1452() {  }
    public static void method_1453() {  }
}
