// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.server;

import java.util.stream.Stream;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public final class PlayerStream {
    private PlayerStream() {
    }

    /** The players of the world within the distance of the position's centre. */
    public static Stream<class_1657> around(class_1937 world, class_2338 pos, double distance) {
        double max = distance * distance;
        return world.getPlayers().stream().filter(p -> p.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= max).map(p -> (class_1657) p);
    }
}
