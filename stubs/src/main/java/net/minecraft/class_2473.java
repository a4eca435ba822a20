// Stand-in for Minecraft 1.14.4's net.minecraft.block.SaplingBlock (intermediary class_2473), written for this project.
package net.minecraft;

/** A tree sapling (it does not grow in this stand-in). */
public class class_2473 extends class_2261 {
    public class_2473(class_2248.class_2251 settings) {
        super(settings);
    }
}
