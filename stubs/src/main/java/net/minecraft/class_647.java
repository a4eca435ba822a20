// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.CrackParticle (intermediary class_647), written for this project.
package net.minecraft;

public class class_647 extends class_3940 {
    public class_647(class_1937 a0, double a1, double a2, double a3, class_1799 a4) {}
    public static class class_648 {
        public class_703 method_3007(class_2392 a0, class_1937 a1, double a2, double a3, double a4, double a5, double a6, double a7) { return null; }
    }
}
