// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.decorator.RangeDecoratorConfig (intermediary class_2997), written for this project.
package net.minecraft;

public class class_2997 implements class_2998 {
    public class_2997(int a0, int a1, int a2, int a3) {}
}
