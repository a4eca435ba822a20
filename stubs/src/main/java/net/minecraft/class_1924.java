// Stand-in for Minecraft 1.14.4's net.minecraft.world.EntityView (intermediary class_1924), written for this project.
package net.minecraft;

/** Something entities can be looked up in. World overrides these defaults (none found). */
public interface class_1924 {
    /** getNonSpectatingEntities: the entities of the class whose bounding box intersects the box. */
    default <T extends class_1297> java.util.List<T> method_18467(Class<? extends T> type, class_238 box) {
        return new java.util.ArrayList<>();
    }

    /** getPlayerByUuid */
    default class_1657 method_18470(java.util.UUID uuid) {
        return null;
    }
}
