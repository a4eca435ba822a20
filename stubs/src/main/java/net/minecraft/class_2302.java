// Stand-in for Minecraft 1.14.4's net.minecraft.block.CropBlock (intermediary class_2302), written for this project.
package net.minecraft;

/** A crop (wheat, carrots, potatoes, beetroots) growing through AGE 0..7; mature at 7. */
public class class_2302 extends class_2261 {
    /** AGE: 0..7 (the shared Properties.AGE_7, the same object as StemBlock.AGE). */
    public static class_2758 field_10835 = class_2741.field_12550;

    public class_2302(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    /** getMaxAge */
    public int method_9827() {
        return 7;
    }

    /** isMature: age at the max age (7). */
    public boolean method_9825(class_2680 state) {
        return state.method_11654(field_10835) >= method_9827();
    }

    /** withAge: the default state with the given age. */
    public class_2680 method_9828(int age) {
        return method_9564().method_11657(field_10835, age);
    }
}
