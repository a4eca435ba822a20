// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.DataTracker (intermediary class_2945), written for this project.
package net.minecraft;

public class class_2945 {
    public <T> void method_12778(class_2940<T> key, T value) {}
    public <T> void method_12784(class_2940<T> key, T value) {}
    public <T> T method_12789(class_2940<T> key) { return null; }
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) { return null; }
}
