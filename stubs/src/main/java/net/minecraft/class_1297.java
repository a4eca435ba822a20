// Stand-in for Minecraft 1.14.4's net.minecraft.entity.Entity (intermediary class_1297), written for this project.
package net.minecraft;

public abstract class class_1297 implements class_2165 {
    public float field_5965;
    public double field_5987;
    public class_1937 field_6002;
    public double field_6010;
    public float field_6031;
    public double field_6035;
    public int method_5628() { return 0; }
    public boolean method_5643(class_1282 a0, float a1) { return false; }
    public double method_5649(double a0, double a1, double a2) { return 0; }
    public void method_5650() {  }
    public void method_5652(class_2487 a0) {  }
    public java.util.UUID method_5667() { return null; }
    public void method_5673(class_1304 a0, class_1799 a1) {  }
    public boolean method_5675() { return false; }
    public boolean method_5679(class_1282 a0) { return false; }
    protected void method_5693() {  }
    public class_2338 method_5704() { return null; }
    protected void method_5712(class_2338 a0, class_2680 a1) {  }
    public void method_5723(class_1309 a0, class_1297 a1) {  }
    public void method_5749(class_2487 a0) {  }
    public float method_5751() { return 0; }
    public class_1937 method_5770() { return null; }
    public void method_5773() {  }
    public class_1542 method_5775(class_1799 a0) { return null; }
    public void method_5783(class_3414 a0, float a1, float a2) {  }
    public void method_5814(double a0, double a1, double a2) {  }
    public class_238 method_5829() { return null; }
    public class_2945 method_5841() { return null; }
    public String method_5845() { return null; }
    public boolean method_5851() { return false; }
    public double method_5858(class_1297 a0) { return 0; }
    public class_2596<?> method_18002() { return null; }
    public class_243 method_18798() { return null; }
    public void method_18800(double a0, double a1, double a2) {  }
    public class_243 method_19538() { return null; }
}
