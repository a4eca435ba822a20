// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.BufferBuilder (intermediary class_287), written for this project.
package net.minecraft;

public class class_287 {
    public class_287 method_1312(double a0, double a1) { return null; }
    public class_287 method_1315(double a0, double a1, double a2) { return null; }
    public void method_1328(int a0, class_293 a1) {  }
    public class_287 method_1336(float a0, float a1, float a2, float a3) { return null; }
    public void method_1344() {  }
}
