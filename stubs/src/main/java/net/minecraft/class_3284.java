// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.decorator.Decorator (intermediary class_3284), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Picks where in a chunk a feature is placed, from the chunk's origin and the decorator's config. */
public class class_3284<DC extends class_2998> {
    /**
     * COUNT_RANGE: count positions, each at a random x and z of the chunk and a random y in
     * [bottomOffset, maximum - topOffset).
     */
    public static class_3284<class_2997> field_14241 = new class_3284<class_2997>("count_range",
            (world, generator, random, config, pos) -> {
                List<class_2338> positions = new ArrayList<>();
                int span = Math.max(1, config.maximum - config.topOffset - config.bottomOffset);
                for (int i = 0; i < config.count; i++) {
                    int x = random.nextInt(16) + pos.method_10263();
                    int z = random.nextInt(16) + pos.method_10260();
                    int y = random.nextInt(span) + config.bottomOffset;
                    positions.add(new class_2338(x, y, z));
                }
                return positions;
            });
    /** NOPE: once, at the chunk's origin. */
    public static class_3284<class_3113> field_14250 = new class_3284<class_3113>("nope",
            (world, generator, random, config, pos) -> Collections.singletonList(pos));

    private final String name;
    private final Placement<DC> placement;

    protected class_3284(String name, Placement<DC> placement) {
        this.name = name;
        this.placement = placement;
    }

    /** The positions to place a feature at for the chunk whose origin is pos. */
    public List<class_2338> getPositions(class_1936 world, class_2794<? extends class_2888> generator, Random random, DC config, class_2338 pos) {
        return placement.positions(world, generator, random, config, pos);
    }

    @Override
    public String toString() {
        return "Decorator{" + name + "}";
    }

    /** How a decorator picks its positions. */
    public interface Placement<DC> {
        List<class_2338> positions(class_1936 world, class_2794<? extends class_2888> generator, Random random, DC config, class_2338 pos);
    }
}
