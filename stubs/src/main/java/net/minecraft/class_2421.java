// Stand-in for Minecraft 1.14.4's net.minecraft.block.NetherWartBlock (intermediary class_2421), written for this project.
package net.minecraft;

public class class_2421 extends class_2261 {
    public static class_2758 field_11306;
    public class_2421(class_2248.class_2251 settings) { super(settings); }
}
