// Stand-in for Minecraft 1.14.4's net.minecraft.entity.thrown.ThrownEntity (intermediary class_1682), written for this project.
package net.minecraft;

public abstract class class_1682 extends class_1297 {
    public class_1309 field_7642;
    public class_1309 method_7491() { return null; }
    protected void method_7492(class_239 hit) {}
    public void method_19207(class_1297 a0, float a1, float a2, float a3, float a4, float a5) {  }
}
