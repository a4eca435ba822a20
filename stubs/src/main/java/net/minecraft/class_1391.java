// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.TemptGoal (intermediary class_1391), written for this project.
package net.minecraft;

public class class_1391 extends class_1352 {
    public class_1391(class_1314 a0, double a1, boolean a2, class_1856 a3) {}
}
