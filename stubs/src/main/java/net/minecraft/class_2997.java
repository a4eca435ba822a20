// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.decorator.RangeDecoratorConfig (intermediary class_2997), written for this project.
package net.minecraft;

/** COUNT_RANGE settings: how many positions, and the y range [bottomOffset, maximum - topOffset). */
public class class_2997 implements class_2998 {
    public final int count;
    public final int bottomOffset;
    public final int topOffset;
    public final int maximum;

    public class_2997(int count, int bottomOffset, int topOffset, int maximum) {
        this.count = count;
        this.bottomOffset = bottomOffset;
        this.topOffset = topOffset;
        this.maximum = maximum;
    }

    @Override
    public String toString() {
        return "range{count=" + count + ", bottomOffset=" + bottomOffset + ", topOffset=" + topOffset + ", maximum="
                + maximum + "}";
    }
}
