// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.MeleeAttackGoal (intermediary class_1366), written for this project.
package net.minecraft;

public class class_1366 extends class_1352 {
    public class_1366(class_1314 a0, double a1, boolean a2) {}
}
