// Stand-in for Minecraft 1.14.4's net.minecraft.world.ModifiableWorld (intermediary class_1945), written for this project.
package net.minecraft;

/** Something blocks can be set in and entities added to. World overrides these defaults (nothing changes). */
public interface class_1945 {
    /** spawnEntity */
    default boolean method_8649(class_1297 entity) {
        return false;
    }

    /** breakBlock */
    default boolean method_8651(class_2338 pos, boolean drop) {
        return false;
    }

    /** setBlockState with flags (1 notify neighbours, 2 send to clients). */
    default boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return false;
    }
}
