// Stand-in for Minecraft 1.14.4's net.minecraft.world.IWorld (intermediary class_1936), written for this project.
package net.minecraft;

/** The world as features and blocks see it. World overrides these defaults (which do nothing). */
public interface class_1936 extends class_1924, class_1941, class_1945 {
    /** playSound at a block */
    default void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /** addParticle */
    default void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    /** playLevelEvent */
    default void method_20290(int eventId, class_2338 pos, int data) {
    }
}
