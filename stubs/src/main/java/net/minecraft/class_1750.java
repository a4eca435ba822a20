// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemPlacementContext (intermediary class_1750), written for this project.
package net.minecraft;

/**
 * A block about to be placed from an item: the usage context plus the position the new block
 * goes to: the clicked block itself when it can be replaced (air, tall grass...), otherwise the
 * block next to it on the clicked side.
 */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean replacingClicked;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.getHitResult());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        class_2338 clicked = hit.method_17777();
        this.replacingClicked = isReplaceable(world, clicked);
        this.placementPos = replacingClicked ? clicked : clicked.method_10093(hit.method_17780());
    }

    /** getBlockPos: where the new block goes. */
    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    /** True when the clicked block itself is the one being replaced. */
    public boolean isReplacingClicked() {
        return replacingClicked;
    }

    /** canPlace: the target position holds a block that may be replaced. */
    public boolean canPlace() {
        return replacingClicked || isReplaceable(world, placementPos);
    }

    /** getPlayerLookDirection: the direction nearest to where the player looks, yaw and pitch (the floor gives DOWN). */
    public class_2350 method_7715() {
        if (player == null) {
            return class_2350.field_11033;
        }
        double yaw = Math.toRadians(player.field_6031);
        double pitch = Math.toRadians(player.field_5965);
        float x = (float) (-Math.sin(yaw) * Math.cos(pitch));
        float y = (float) -Math.sin(pitch);
        float z = (float) (Math.cos(yaw) * Math.cos(pitch));
        return class_2350.method_10147(x, y, z);
    }

    /** Air and blocks of a replaceable material (tall grass, water...) make way for a placed block. */
    private static boolean isReplaceable(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state == null || state.method_11614() == class_2246.field_10124
                || state.method_11614().method_9597(state).method_15800();
    }
}
