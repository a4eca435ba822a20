// Stand-in for Minecraft 1.14.4's net.minecraft.block.Block (intermediary class_2248), written for this project.
package net.minecraft;

import java.util.Collections;
import java.util.List;

/**
 * A block type. Its constructor builds the StateManager from the properties that {@link #method_9515} adds; the
 * default state is then the first state (every property at its first value) until the subclass sets its own with
 * {@link #method_9590}. The overridable hooks have the game's plain defaults.
 */
public class class_2248 implements class_1935 {
    public class_2689<class_2248, class_2680> field_10647;
    protected final class_2251 settings;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        this.settings = settings;
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    public class_2251 getSettings() {
        return settings;
    }

    /** asItem: the block item made for this block, or air when there is none (items helper). */
    public class_1792 method_8389() {
        return class_1792.method_7867(this);
    }

    /** randomDisplayTick (client effects): nothing by default. */
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, java.util.Random random) {
    }

    /** appendProperties: adds the block's state properties; none by default. */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    /** isSimpleFullBlock: true when the outline shape is the full cube. */
    public boolean method_9521(class_2680 state, class_1922 world, class_2338 pos) {
        return isFullCube(method_9530(state, world, pos, class_3726.method_16194()));
    }

    /** getOutlineShape: the full cube by default. */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /** activate (right click): not handled by default. */
    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return false;
    }

    /**
     * onBlockRemoved: called by the server world after the state at pos changed from state to newState (the new
     * state is already in the world). By default, when the block itself changed and this block has a block entity,
     * the block entity is removed.
     */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && state.method_11614() != newState.method_11614()) {
            world.method_8544(pos);
        }
    }

    /** createCuboidShape: a one-box shape from coordinates in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** getRenderLayer: SOLID by default. */
    public class_1921 method_9551() {
        return class_1921.field_9178;
    }

    /** canPlaceAt: true by default. */
    public boolean method_9558(class_2680 state, class_1941 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /** mirror: the state unchanged by default. */
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    /** isTranslucent: true unless the outline shape is the full cube. */
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return !isFullCube(method_9530(state, world, pos, class_3726.method_16194()));
    }

    /** setDefaultState: the state {@link #method_9564()} gives from now on (a state of this block). */
    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    /** getLuminance: the light level from the settings. */
    public int method_9593(class_2680 state) {
        return settings.luminance;
    }

    /** rotate: the state unchanged by default. */
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    /** getRenderType: MODEL by default. */
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** getPlacementState: the default state; null would refuse the placement. */
    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    /** getMaterial: the material from the settings. */
    public class_3614 method_9597(class_2680 state) {
        return settings.material;
    }

    /** getStateManager */
    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    /** The stacks the block leaves when broken: one of its item, nothing for air or a block without an item. */
    public List<class_1799> getDroppedStacks(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity) {
        class_1792 item = method_8389();
        if (item == null || settings.material == class_3614.AIR) {
            return Collections.emptyList();
        }
        class_1799 stack = new class_1799(item);
        return stack.method_7960() ? Collections.<class_1799>emptyList() : Collections.singletonList(stack);
    }

    /** dropStacks: spawns the stacks the block at pos leaves, as item entities at the block's centre (server only). */
    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        if (world.field_9236) {
            return;
        }
        for (class_1799 stack : state.method_11614().getDroppedStacks(state, world, pos, world.method_8321(pos))) {
            method_9577(world, pos, stack);
        }
    }

    /** dropStack: spawns one stack as an item entity at the block's centre (server only). */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) {
            return;
        }
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D,
                pos.method_10260() + 0.5D, stack));
    }

    private static boolean isFullCube(class_265 shape) {
        List<class_238> boxes = shape.method_1090();
        return boxes.size() == 1 && boxes.get(0).equals(new class_238(0, 0, 0, 1, 1, 1));
    }

    /** "Block{namespace:path}" with the block's registry id. */
    @Override
    public String toString() {
        class_2960 id = class_2378.field_11146.method_10221(this);
        return "Block{" + (id != null ? id : "unregistered") + "}";
    }

    /** A block's material, hardness, blast resistance, light level and whether entities collide with it. */
    public static class class_2251 {
        public final class_3614 material;
        public float hardness;
        public float resistance;
        public int luminance;
        public boolean collidable = true;

        public class_2251(class_3614 material) {
            this.material = material;
        }

        /** of: new settings of the material. */
        public static class_2251 method_9637(class_3614 material) {
            return new class_2251(material);
        }

        /** copy: the settings of an existing block. */
        public static class_2251 method_9630(class_2248 block) {
            return block.settings.copy();
        }

        /** strength: hardness and blast resistance. */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        /** strength: one value for both hardness and blast resistance. */
        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        /** lightLevel */
        public class_2251 method_9631(int luminance) {
            this.luminance = luminance;
            return this;
        }

        /** noCollision */
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 copy() {
            class_2251 copy = new class_2251(material);
            copy.hardness = hardness;
            copy.resistance = resistance;
            copy.luminance = luminance;
            copy.collidable = collidable;
            return copy;
        }
    }
}
