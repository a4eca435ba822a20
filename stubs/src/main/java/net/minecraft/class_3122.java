// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.OreFeature (intermediary class_3122), written for this project.
package net.minecraft;

import java.util.Random;
import java.util.function.Function;

/**
 * An ore vein: a random walk of size steps from pos (one block in a random direction each step); each visited
 * block the target allows becomes the ore.
 */
public class class_3122 extends class_3031<class_3124> {
    public class_3122(Function<com.mojang.datafixers.Dynamic<?>, ? extends class_3124> factory, boolean notify) {
        super(factory, notify);
    }

    @Override
    public boolean method_13151(class_1936 world, class_2794<? extends class_2888> generator, Random random, class_2338 pos, class_3124 config) {
        boolean placed = false;
        class_2338 current = pos;
        class_2350[] directions = class_2350.values();
        for (int i = 0; i < config.size; i++) {
            if (current.method_10264() >= 0 && current.method_10264() < class_1937.HEIGHT
                    && config.target.test(world.method_8320(current))) {
                method_13153(world, current, config.state);
                placed = true;
            }
            current = current.method_10093(directions[random.nextInt(directions.length)]);
        }
        return placed;
    }
}
