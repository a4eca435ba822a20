// Stand-in for Minecraft 1.14.4's net.minecraft.block.StairsBlock (intermediary class_2510), written for this project.
package net.minecraft;

public class class_2510 extends class_2248 {
    protected class_2510(class_2680 base, class_2248.class_2251 settings) { super(settings); }
}
