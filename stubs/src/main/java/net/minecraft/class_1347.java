// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.SwimGoal (intermediary class_1347), written for this project.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1308 a0) {}
}
