// Stand-in for Minecraft 1.14.4's net.minecraft.entity.passive.TameableEntity (intermediary class_1321), written for this project.
package net.minecraft;

public abstract class class_1321 extends class_1296 {
    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {}
    public java.util.UUID method_6139() { return null; }
    public void method_6170(class_1657 a0) {  }
    public class_1309 method_6177() { return null; }
}
