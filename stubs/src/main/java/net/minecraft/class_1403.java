// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.TrackOwnerAttackerGoal (intermediary class_1403), written for this project.
package net.minecraft;

public class class_1403 extends class_1352 {
    public class_1403(class_1321 a0) {}
}
