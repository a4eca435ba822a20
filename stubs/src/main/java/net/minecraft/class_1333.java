// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.control.LookControl (intermediary class_1333), written for this project.
package net.minecraft;

public class class_1333 {
    public void method_6230(double a0, double a1, double a2, float a3, float a4) {  }
}
