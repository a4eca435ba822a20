// Stand-in for Minecraft 1.14.4's net.minecraft.entity.LivingEntity (intermediary class_1309), written for this project.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public class_1324 method_5996(class_1320 a0) { return null; }
    public class_1799 method_5998(class_1268 a0) { return null; }
    protected void method_6001() {  }
    protected class_3414 method_6002() { return null; }
    public void method_6007() {  }
    protected class_3414 method_6011(class_1282 a0) { return null; }
    public class_1799 method_6047() { return null; }
    public void method_6078(class_1282 a0) {  }
    public boolean method_6086() { return false; }
    public boolean method_6092(class_1293 a0) { return false; }
    protected float method_6107() { return 0; }
    public class_1293 method_6112(class_1291 a0) { return null; }
    public class_1799 method_6118(class_1304 a0) { return null; }
    public boolean method_6121(class_1297 a0) { return false; }
    public void method_6122(class_1268 a0, class_1799 a1) {  }
    public class_1325 method_6127() { return null; }
    protected float method_18394(class_4050 a0, class_4048 a1) { return 0; }
    public void method_6019(class_1268 hand) {}
}
