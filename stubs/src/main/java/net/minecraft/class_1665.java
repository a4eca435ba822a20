// Stand-in for Minecraft 1.14.4's net.minecraft.entity.projectile.ProjectileEntity (intermediary class_1665), written for this project.
package net.minecraft;

/** An arrow-like projectile. The stand-in has no kinds of its own; the class is known so damage can tell it apart. */
public abstract class class_1665 extends class_1297 {
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }
}
