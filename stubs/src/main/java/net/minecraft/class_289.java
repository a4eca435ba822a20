// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.Tessellator (intermediary class_289), written for this project.
package net.minecraft;

public class class_289 {
    public static class_289 method_1348() { return null; }
    public class_287 method_1349() { return null; }
    public void method_1350() {  }
}
