// Stand-in for Minecraft 1.14.4's net.minecraft.entity.mob.MobEntity (intermediary class_1308), written for this project.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public class_1355 field_6185;
    public class_1355 field_6201;
    public boolean method_5931(class_1657 a0) { return false; }
    protected boolean method_5939(class_1799 a0) { return false; }
    protected void method_5949(class_1542 a0) {  }
    public void method_5952(boolean a0) {  }
    protected void method_5959() {  }
    public int method_5978() { return 0; }
    public class_1333 method_5988() { return null; }
    protected class_3414 method_5994() { return null; }
    public void method_18408(class_2338 a0, int a1) {  }
    public class_2338 method_18412() { return null; }
    public float method_18413() { return 0; }
}
