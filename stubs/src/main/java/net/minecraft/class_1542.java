// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ItemEntity (intermediary class_1542), written for this project.
package net.minecraft;

/**
 * An item stack lying in the world. It cannot be picked up while its pickup delay runs; it despawns after
 * 6000 ticks, or at once when its stack is empty. The stand-in's item entities do not fall.
 */
public class class_1542 extends class_1297 {
    /** The pickup delay of a dropped stack. */
    public static final int DEFAULT_PICKUP_DELAY = 10;
    /** A pickup delay that never runs out. */
    public static final int INFINITE_PICKUP_DELAY = 32767;
    public static final int DESPAWN_AGE = 6000;

    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    /** A stack at x, y, z, turned a random way; the stack object itself is held. */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_5814(x, y, z);
        field_6031 = random.nextFloat() * 360.0F;
        setStack(stack);
    }

    /** getStack. */
    public class_1799 method_6983() {
        return stack;
    }

    public void setStack(class_1799 stack) {
        this.stack = stack == null ? class_1799.field_8037 : stack;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    public void setPickupDelay(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    public void setToDefaultPickupDelay() {
        this.pickupDelay = DEFAULT_PICKUP_DELAY;
    }

    /** True while the pickup delay runs. */
    public boolean cannotPickup() {
        return pickupDelay > 0;
    }

    public int getItemAge() {
        return itemAge;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0 && pickupDelay != INFINITE_PICKUP_DELAY) {
            pickupDelay--;
        }
        itemAge++;
        if (field_6002 != null && !field_6002.field_9236 && (itemAge >= DESPAWN_AGE || stack.method_7960())) {
            method_5650();
        }
    }

    /** Writes "Item", "PickupDelay" and "Age". */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10566("Item", stack.method_7953(new class_2487()));
        tag.method_10569("PickupDelay", pickupDelay);
        tag.method_10569("Age", itemAge);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        setStack(class_1799.method_7915(tag.method_10562("Item")));
        pickupDelay = tag.method_10550("PickupDelay");
        itemAge = tag.method_10550("Age");
    }
}
