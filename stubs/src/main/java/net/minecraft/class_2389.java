// Stand-in for Minecraft 1.14.4's net.minecraft.block.PaneBlock (intermediary class_2389), written for this project.
package net.minecraft;

public class class_2389 extends class_2248 {
    public class_2389(class_2248.class_2251 settings) {
        super(settings);
    }
}
