// Stand-in for Minecraft 1.14.4's net.minecraft.block.BambooSaplingBlock (intermediary class_2202), written for this project.
package net.minecraft;

/** A bamboo shoot (it does not grow in this stand-in). */
public class class_2202 extends class_2248 {
    public class_2202(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1921 method_9551() {
        return class_1921.field_9174;
    }
}
