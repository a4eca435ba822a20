// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.decorator.Decorator (intermediary class_3284), written for this project.
package net.minecraft;

public class class_3284<DC extends class_2998> {
    public static class_3284<class_2997> field_14241;
    public static class_3284<class_3113> field_14250;
}
