// Stand-in for Minecraft 1.14.4's net.minecraft.stat.Stats (intermediary class_3468), written for this project.
package net.minecraft;

/** The statistic types this project counts. */
public class class_3468 {
    /** USED: times an item was used. */
    public static class_3448<class_1792> field_15372 = new class_3448<>("minecraft:used");
}
