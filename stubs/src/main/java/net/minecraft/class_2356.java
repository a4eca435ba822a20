// Stand-in for Minecraft 1.14.4's net.minecraft.block.FlowerBlock (intermediary class_2356), written for this project.
package net.minecraft;

/** A one-block flower. */
public class class_2356 extends class_2261 {
    public class_2356(class_2248.class_2251 settings) {
        super(settings);
    }
}
