// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.LookAroundGoal (intermediary class_1376), written for this project.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 a0) {}
}
