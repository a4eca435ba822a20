// Stand-in for Minecraft 1.14.4's net.minecraft.block.SlabBlock (intermediary class_2482), written for this project.
package net.minecraft;

public class class_2482 extends class_2248 {
    public class_2482(class_2248.class_2251 settings) { super(settings); }
}
