// Stand-in for Minecraft 1.14.4's net.minecraft.util.ItemScatterer (intermediary class_1264), written for this project.
package net.minecraft;

/** Drops an inventory's contents into the world as item entities. */
public class class_1264 {
    /**
     * spawn: every non-empty stack of the inventory becomes an item entity at the block's centre (with a small random
     * offset) and the inventory is emptied. Nothing is spawned on the client.
     */
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
            }
        }
        inventory.method_5448();
    }

    /** spawn: one stack as an item entity inside the block at (x, y, z); the stack object is handed to the entity. */
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) {
            return;
        }
        double dx = x + 0.25D + world.field_9229.nextDouble() * 0.5D;
        double dy = y + 0.25D + world.field_9229.nextDouble() * 0.5D;
        double dz = z + 0.25D + world.field_9229.nextDouble() * 0.5D;
        world.method_8649(new class_1542(world, dx, dy, dz, stack));
    }
}
