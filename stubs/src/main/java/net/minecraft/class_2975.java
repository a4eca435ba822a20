// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.ConfiguredFeature (intermediary class_2975), written for this project.
package net.minecraft;

import java.util.Random;

/**
 * A feature with its config, and optionally the decorator (with its config) that picks where in a chunk it is
 * placed. Without a decorator the feature is placed once at the position given.
 */
public class class_2975<FC extends class_3037> {
    /** feature */
    public final class_3031<FC> field_13376;
    /** config */
    public final FC field_13375;
    private final class_3284<?> decorator;
    private final class_2998 decoratorConfig;

    public class_2975(class_3031<FC> feature, FC config) {
        this(feature, config, null, null);
    }

    public <D extends class_2998> class_2975(class_3031<FC> feature, FC config, class_3284<D> decorator, D decoratorConfig) {
        this.field_13376 = feature;
        this.field_13375 = config;
        this.decorator = decorator;
        this.decoratorConfig = decoratorConfig;
    }

    public class_3284<?> getDecorator() {
        return decorator;
    }

    public class_2998 getDecoratorConfig() {
        return decoratorConfig;
    }

    /**
     * generate: places the feature at every position the decorator picks around pos (a chunk's origin), or once at
     * pos without a decorator. True when any placement succeeded.
     */
    public boolean method_12862(class_1936 world, class_2794<? extends class_2888> generator, Random random, class_2338 pos) {
        if (decorator == null) {
            return field_13376.method_13151(world, generator, random, pos, field_13375);
        }
        boolean placed = false;
        for (class_2338 target : positions(decorator, world, generator, random, pos)) {
            placed |= field_13376.method_13151(world, generator, random, target, field_13375);
        }
        return placed;
    }

    @SuppressWarnings("unchecked")
    private <D extends class_2998> Iterable<class_2338> positions(class_3284<D> decorator, class_1936 world,
            class_2794<? extends class_2888> generator, Random random, class_2338 pos) {
        return decorator.getPositions(world, generator, random, (D) decoratorConfig, pos);
    }

    @Override
    public String toString() {
        return "ConfiguredFeature{" + class_2378.field_11138.method_10221(field_13376) + ", " + field_13375
                + (decorator != null ? ", " + decorator + " " + decoratorConfig : "") + "}";
    }
}
