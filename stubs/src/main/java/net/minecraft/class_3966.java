// Stand-in for Minecraft 1.14.4's net.minecraft.util.hit.EntityHitResult (intermediary class_3966), written for this project.
package net.minecraft;

public class class_3966 extends class_239 {
    public class_1297 method_17782() { return null; }
}
