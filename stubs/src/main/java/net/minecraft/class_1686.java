// Stand-in for Minecraft 1.14.4's net.minecraft.entity.thrown.ThrownPotionEntity (intermediary class_1686), written for this project.
package net.minecraft;

public class class_1686 extends class_1682 implements class_3856 {
    public class_1686(class_1299<? extends class_1686> type, class_1937 world) {}
    public void method_7494(class_1799 a0) {  }
    public class_1799 method_7495() { return null; }
}
