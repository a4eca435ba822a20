// Stand-in for Minecraft 1.14.4's net.minecraft.block.StemBlock (intermediary class_2513), written for this project.
package net.minecraft;

/** A melon or pumpkin stem growing through AGE 0..7. */
public class class_2513 extends class_2261 {
    /** AGE: 0..7 (the shared Properties.AGE_7, the same object as CropBlock.AGE). */
    public static class_2758 field_11584 = class_2741.field_12550;

    public class_2513(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11584);
    }
}
