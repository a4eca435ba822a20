// Stand-in for Minecraft 1.14.4's net.minecraft.block.PlantBlock (intermediary class_2261), written for this project.
package net.minecraft;

/** A small plant (grass, flowers, saplings, crops...). Entities walk through it; it is drawn cut out. */
public class class_2261 extends class_2248 {
    public class_2261(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1921 method_9551() {
        return class_1921.field_9174;
    }
}
