// Stand-in for Minecraft 1.14.4's net.minecraft.world.IWorld (intermediary class_1936), written for this project.
package net.minecraft;

public interface class_1936 extends class_1924, class_1941, class_1945 {
    default void method_8396(class_1657 a0, class_2338 a1, class_3414 a2, class_3419 a3, float a4, float a5) {  }
    default void method_8406(class_2394 a0, double a1, double a2, double a3, double a4, double a5, double a6) {  }
    default void method_20290(int a0, class_2338 a1, int a2) {  }
}
