// Stand-in for Minecraft 1.14.4's net.minecraft.world.World (intermediary class_1937), written for this project.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
    public java.util.Random field_9229;
    public boolean field_9236;
    public class_2869 field_9247;
    public class_1863 method_8433() { return null; }
    public void method_8455(class_2338 a0, class_2248 a1) {  }
    public void method_8465(class_1657 a0, double a1, double a2, double a3, class_3414 a4, class_3419 a5, float a6, float a7) {  }
    public void method_8486(double a0, double a1, double a2, class_3414 a3, class_3419 a4, float a5, float a6, boolean a7) {  }
    public class_2818 method_8500(class_2338 a0) { return null; }
    public boolean method_8501(class_2338 a0, class_2680 a1) { return false; }
    public net.minecraft.server.MinecraftServer method_8503() { return null; }
    public long method_8510() { return 0; }
    public java.util.List<? extends class_1657> getPlayers() { return new java.util.ArrayList<>(); }
}
