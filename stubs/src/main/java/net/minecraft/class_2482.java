// Stand-in for Minecraft 1.14.4's net.minecraft.block.SlabBlock (intermediary class_2482), written for this project.
package net.minecraft;

/**
 * A half block (TYPE bottom or top; double is a full block). Placed against the underside of a block, or in the
 * upper half of a block's side, it is a top slab; otherwise a bottom slab.
 */
public class class_2482 extends class_2248 {
    /** TYPE: bottom, top, double. */
    public static final class_2754<SlabType> TYPE = class_2754.method_11850("type", SlabType.class);

    private static final class_265 BOTTOM_SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final class_265 TOP_SHAPE = class_2248.method_9541(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public class_2482(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 side = context.method_8038();
        class_2338 pos = context.method_8037();
        double hitY = context.getHitResult().method_17784().field_1351 - pos.method_10264();
        boolean top = side == class_2350.field_11033 || side != class_2350.field_11036 && hitY > 0.5D;
        return method_9564().method_11657(TYPE, top ? SlabType.TOP : SlabType.BOTTOM);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        switch (state.method_11654(TYPE)) {
            case TOP:
                return TOP_SHAPE;
            case DOUBLE:
                return class_259.method_1077();
            default:
                return BOTTOM_SHAPE;
        }
    }

    /** Which half of the block a slab fills. */
    public enum SlabType implements class_3542 {
        BOTTOM("bottom"),
        TOP("top"),
        DOUBLE("double");

        private final String name;

        SlabType(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
