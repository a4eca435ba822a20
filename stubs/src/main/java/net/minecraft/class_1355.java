// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.GoalSelector (intermediary class_1355), written for this project.
package net.minecraft;

public class class_1355 {
    public void method_6277(int a0, class_1352 a1) {  }
}
