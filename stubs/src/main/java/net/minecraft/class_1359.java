// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.PounceAtTargetGoal (intermediary class_1359), written for this project.
package net.minecraft;

public class class_1359 extends class_1352 {
    public class_1359(class_1308 a0, float a1) {}
}
