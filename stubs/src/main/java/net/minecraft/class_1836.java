// Stand-in for Minecraft 1.14.4's net.minecraft.client.item.TooltipContext (intermediary class_1836), written for this project.
package net.minecraft;

/** Whether tooltips show the advanced details (F3+H): the two contexts {@link #NORMAL} and {@link #ADVANCED}. */
public class class_1836 {
    public static final class_1836 NORMAL = new class_1836(false);
    public static final class_1836 ADVANCED = new class_1836(true);

    private final boolean advanced;

    /** The normal context. */
    public class_1836() {
        this(false);
    }

    public class_1836(boolean advanced) {
        this.advanced = advanced;
    }

    public boolean isAdvanced() {
        return advanced;
    }

    @Override
    public String toString() {
        return advanced ? "ADVANCED" : "NORMAL";
    }
}
