// Stand-in for Minecraft 1.14.4's net.minecraft.entity.mob.HostileEntity (intermediary class_1588), written for this project.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
}
