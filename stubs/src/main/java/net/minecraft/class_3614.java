// Stand-in for Minecraft 1.14.4's net.minecraft.block.Material (intermediary class_3614), written for this project.
package net.minecraft;

/** What a block is made of: whether it is a liquid, solid (blocks movement) and replaceable by placing a block. */
public class class_3614 {
    public static final class_3614 AIR = new class_3614(false, false, true);
    /** STONE */
    public static final class_3614 field_15914 = new class_3614();
    /** WOOL */
    public static final class_3614 field_15931 = new class_3614();
    /** WOOD */
    public static final class_3614 field_15932 = new class_3614();
    /** METAL */
    public static final class_3614 field_15953 = new class_3614();
    public static final class_3614 PLANT = new class_3614(false, false, false);
    /** Grass, ferns and other plants a placed block replaces. */
    public static final class_3614 REPLACEABLE_PLANT = new class_3614(false, false, true);
    public static final class_3614 WATER = new class_3614(true, false, true);
    public static final class_3614 LAVA = new class_3614(true, false, true);
    /** Dirt and farmland. */
    public static final class_3614 EARTH = new class_3614();
    /** Grass blocks. */
    public static final class_3614 ORGANIC = new class_3614();
    public static final class_3614 SAND = new class_3614();
    public static final class_3614 GLASS = new class_3614();
    public static final class_3614 CAKE = new class_3614();
    /** Anvils. */
    public static final class_3614 ANVIL = new class_3614();

    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    /** A solid, non-liquid, non-replaceable material. */
    public class_3614() {
        this(false, true, false);
    }

    public class_3614(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    /** isLiquid */
    public boolean method_15797() {
        return liquid;
    }

    /** isSolid: blocks movement. */
    public boolean method_15799() {
        return solid;
    }

    /** blocksMovement */
    public boolean method_15801() {
        return solid;
    }

    /** isReplaceable: a placed block may take this block's place. */
    public boolean method_15800() {
        return replaceable;
    }
}
