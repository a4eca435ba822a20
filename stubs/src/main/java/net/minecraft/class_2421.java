// Stand-in for Minecraft 1.14.4's net.minecraft.block.NetherWartBlock (intermediary class_2421), written for this project.
package net.minecraft;

/** Nether wart growing through AGE 0..3; ripe at 3. */
public class class_2421 extends class_2261 {
    /** AGE: 0..3 (the shared Properties.AGE_3). */
    public static class_2758 field_11306 = class_2741.field_12497;

    public class_2421(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11306);
    }
}
