// Stand-in for Minecraft 1.14.4's net.minecraft.block.ChestBlock (intermediary class_2281), written for this project.
package net.minecraft;

/** A chest: a horizontal FACING and a ChestBlockEntity; its contents drop when it is replaced. */
public class class_2281 extends class_2237 {
    /** FACING (the shared horizontal facing). */
    public static final class_2753 FACING = class_2383.field_11177;

    public class_2281(class_2248.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    /** Faces the placing player. */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    public class_2586 method_10123(class_1922 world) {
        return new class_2595();
    }

    /** getRenderType: drawn by its block entity renderer. */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_11614() != newState.method_11614()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_1263) {
                class_1264.method_5451(world, pos, (class_1263) blockEntity);
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_11626(mirror.method_10345(state.method_11654(FACING)));
    }
}
