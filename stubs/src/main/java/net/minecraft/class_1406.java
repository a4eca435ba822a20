// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.AttackWithOwnerGoal (intermediary class_1406), written for this project.
package net.minecraft;

public class class_1406 extends class_1352 {
    public class_1406(class_1321 a0) {}
}
