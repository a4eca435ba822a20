// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.Goal (intermediary class_1352), written for this project.
package net.minecraft;

public abstract class class_1352 {
    public boolean method_6264() { return false; }
    public boolean method_6266() { return false; }
    public void method_6268() {  }
}
