// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.Properties (intermediary class_2741), written for this project.
package net.minecraft;

/** Shared properties of the vanilla blocks. Blocks that share a property share the object. */
public class class_2741 {
    /** HOPPER_FACING: down and the four horizontal directions. */
    public static class_2753 field_12545 = class_2753.method_11845("facing", d -> d != class_2350.field_11036);
    /** HORIZONTAL_FACING: north, south, west, east. */
    public static final class_2753 field_12481 = class_2753.method_11845("facing",
            d -> d.method_10166() != class_2350.class_2351.field_11052);
    /** LIT */
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    /** AGE_3: 0..3 (nether wart). */
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
    /** AGE_7: 0..7 (crops and stems). */
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7);
}
