// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.WanderAroundFarGoal (intermediary class_1394), written for this project.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 a0, double a1) {}
}
