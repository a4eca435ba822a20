// Stand-in for Minecraft 1.14.4's net.minecraft.block.StairsBlock (intermediary class_2510), written for this project.
package net.minecraft;

/** Stairs made from a base block; they face the way the placing player looks (FACING). */
public class class_2510 extends class_2248 {
    /** FACING (the shared horizontal facing). */
    public static final class_2753 FACING = class_2383.field_11177;

    private final class_2680 baseBlockState;

    protected class_2510(class_2680 base, class_2248.class_2251 settings) {
        super(settings);
        this.baseBlockState = base;
    }

    /** The state of the block the stairs are made from. */
    public class_2680 getBaseBlockState() {
        return baseBlockState;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_11626(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public boolean method_9521(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }
}
