// Stand-in for Minecraft 1.14.4's net.minecraft.entity.projectile.ProjectileEntity (intermediary class_1665), written for this project.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
}
