// Stand-in for Minecraft 1.14.4's net.minecraft.block.PaneBlock (intermediary class_2389), written for this project.
package net.minecraft;

/** A pane such as iron bars: a thin post, drawn cut out (connections to neighbours are not modelled). */
public class class_2389 extends class_2248 {
    private static final class_265 POST = class_2248.method_9541(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);

    public class_2389(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return POST;
    }

    @Override
    public class_1921 method_9551() {
        return class_1921.field_9175;
    }
}
