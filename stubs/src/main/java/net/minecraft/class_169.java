// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextParameter (intermediary class_169), written for this project.
package net.minecraft;

/** A named value a loot context can carry (the position, the block state...), typed T. */
public class class_169<T> {
    private final class_2960 id;

    public class_169(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return "<parameter " + id + ">";
    }
}
