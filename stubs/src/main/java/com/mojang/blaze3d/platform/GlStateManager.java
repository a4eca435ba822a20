// Stand-in for Minecraft 1.14.4's com.mojang.blaze3d.platform.GlStateManager (intermediary com.mojang.blaze3d.platform.GlStateManager), written for this project.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void pushMatrix() {  }
    public static void popMatrix() {  }
    public static void translated(double a0, double a1, double a2) {  }
    public static void scaled(double a0, double a1, double a2) {  }
    public static void rotated(double a0, double a1, double a2, double a3) {  }
    public static void rotatef(float a0, float a1, float a2, float a3) {  }
    public static void enableLighting() {  }
    public static void disableLighting() {  }
    public static void enableBlend() {  }
    public static void disableBlend() {  }
    public static void blendFunc(int a0, int a1) {  }
    public static void color4f(float a0, float a1, float a2, float a3) {  }
    public static void disableRescaleNormal() {  }
}
