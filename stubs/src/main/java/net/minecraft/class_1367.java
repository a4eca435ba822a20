// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.MoveToTargetPosGoal (intermediary class_1367), written for this project.
package net.minecraft;

public abstract class class_1367 extends class_1352 {
    public class_2338 field_6512;
    public class_1314 field_6516;
    public int field_6518;
    public class_1367(class_1314 a0, double a1, int a2) {}
    public double method_6291() { return 0; }
    public boolean method_6295() { return false; }
    protected abstract boolean method_6296(class_1941 world, class_2338 pos);
}
