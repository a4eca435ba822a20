// Stand-in for Minecraft 1.14.4's net.minecraft.block.BambooSaplingBlock (intermediary class_2202), written for this project.
package net.minecraft;

public class class_2202 extends class_2248 {
    public class_2202(class_2248.class_2251 settings) { super(settings); }
}
