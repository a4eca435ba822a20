// Stand-in for Minecraft 1.14.4's net.minecraft.entity.passive.PassiveEntity (intermediary class_1296), written for this project.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    public class_1296 method_5613(class_1296 a0) { return null; }
}
