// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.LookAtEntityGoal (intermediary class_1361), written for this project.
package net.minecraft;

public class class_1361 extends class_1352 {
    public class_1361(class_1308 a0, java.lang.Class a1, float a2) {}
}
