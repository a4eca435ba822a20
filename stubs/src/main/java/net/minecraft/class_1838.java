// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemUsageContext (intermediary class_1838), written for this project.
package net.minecraft;

/** An item used on a block: who used it, with which hand and stack, and where the block was hit. */
public class class_1838 {
    protected final class_1657 player;
    protected final class_1268 hand;
    protected final class_3965 hit;
    protected final class_1937 world;
    protected final class_1799 stack;

    /** The player's world and the stack in the given hand. */
    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.field_6002, player, hand, player.method_5998(hand), hit);
    }

    /** Any world and stack; player may be null (e.g. a dispenser-like use). */
    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    /** getPlayer, or null. */
    public class_1657 method_8036() {
        return player;
    }

    /** getBlockPos: the block that was clicked. */
    public class_2338 method_8037() {
        return hit.method_17777();
    }

    /** getSide: the clicked face. */
    public class_2350 method_8038() {
        return hit.method_17780();
    }

    /** The exact point that was hit. */
    public class_243 getHitPos() {
        return hit.method_17784();
    }

    public class_3965 getHitResult() {
        return hit;
    }

    /** getStack */
    public class_1799 method_8041() {
        return stack;
    }

    /** getPlayerFacing: the horizontal direction of the player's yaw (NORTH without a player). */
    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : class_2350.method_10150(player.field_6031);
    }

    /** The player's yaw in degrees (0 without a player). */
    public float getPlayerYaw() {
        return player == null ? 0.0F : player.field_6031;
    }

    /** getWorld */
    public class_1937 method_8045() {
        return world;
    }

    /** getHand */
    public class_1268 method_20287() {
        return hand;
    }
}
