// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockWithEntity (intermediary class_2237), written for this project.
package net.minecraft;

public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_2248.class_2251 settings) { super(settings); }
}
