// Stand-in for Minecraft 1.14.4's net.minecraft.block.SugarCaneBlock (intermediary class_2523), written for this project.
package net.minecraft;

public class class_2523 extends class_2248 {
    public class_2523(class_2248.class_2251 settings) { super(settings); }
}
