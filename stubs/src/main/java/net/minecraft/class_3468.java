// Stand-in for Minecraft 1.14.4's net.minecraft.stat.Stats (intermediary class_3468), written for this project.
package net.minecraft;

public class class_3468 {
    public static class_3448<class_1792> field_15372;
}
