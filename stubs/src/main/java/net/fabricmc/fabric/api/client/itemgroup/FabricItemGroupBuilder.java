// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.client.itemgroup;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public final class FabricItemGroupBuilder {
    private final class_2960 id;
    private Supplier<class_1799> icon = () -> class_1799.field_8037;

    private FabricItemGroupBuilder(class_2960 id) {
        this.id = id;
    }

    public static FabricItemGroupBuilder create(class_2960 id) {
        return new FabricItemGroupBuilder(id);
    }

    public FabricItemGroupBuilder icon(Supplier<class_1799> icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Unlike Fabric API, build() does not first enlarge the game's item group array to make room
     * for the new group.
     */
    public class_1761 build() {
        return new class_1761(id.method_12836() + "." + id.method_12832(), icon);
    }
}
