// Stand-in for Minecraft 1.14.4's net.minecraft.potion.Potion (intermediary class_1842), written for this project.
package net.minecraft;

public class class_1842 {
    public class_1842(class_1293[] a0) {}
}
