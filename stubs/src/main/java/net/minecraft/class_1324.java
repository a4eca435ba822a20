// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.EntityAttributeInstance (intermediary class_1324), written for this project.
package net.minecraft;

public class class_1324 {
    public void method_6192(double a0) {  }
    public double method_6194() { return 0; }
}
