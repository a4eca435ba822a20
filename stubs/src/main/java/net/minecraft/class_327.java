// Stand-in for Minecraft 1.14.4's net.minecraft.client.font.TextRenderer (intermediary class_327), written for this project.
package net.minecraft;

public class class_327 {
    public String method_1721(String a0) { return null; }
    public boolean method_1726() { return false; }
    public int method_1727(String a0) { return 0; }
    public java.util.List method_1728(String a0, int a1) { return null; }
    public int method_1729(String a0, float a1, float a2, int a3) { return 0; }
}
