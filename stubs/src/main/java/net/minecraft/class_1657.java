// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.PlayerEntity (intermediary class_1657), written for this project.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public class_1656 field_7503;
    public class_1661 field_7514;
    public void method_7259(class_3445 a0) {  }
    public boolean method_7270(class_1799 a0) { return false; }
    public boolean method_7337() { return false; }
    public class_1702 method_7344() { return null; }
    public void method_7353(class_2561 a0, boolean a1) {  }
}
