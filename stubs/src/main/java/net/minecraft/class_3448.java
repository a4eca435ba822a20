// Stand-in for Minecraft 1.14.4's net.minecraft.stat.StatType (intermediary class_3448), written for this project.
package net.minecraft;

public class class_3448<T> {
    public class_3445<T> method_14956(T key) { return null; }
}
