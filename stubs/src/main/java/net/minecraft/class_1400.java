// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.FollowTargetGoal (intermediary class_1400), written for this project.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    public class_1400(class_1308 mob, Class<T> target, boolean checkVisibility) {}
}
