// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.block;

import net.minecraft.class_2248;
import net.minecraft.class_3614;

/** Builds a block's settings: material, hardness, blast resistance and light level. */
public class FabricBlockSettings {
    private final class_2248.class_2251 settings;

    protected FabricBlockSettings(class_2248.class_2251 settings) {
        this.settings = settings;
    }

    public static FabricBlockSettings of(class_3614 material) {
        return new FabricBlockSettings(new class_2248.class_2251(material));
    }

    public static FabricBlockSettings copy(class_2248 block) {
        return new FabricBlockSettings(block.getSettings().copy());
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        settings.hardness = hardness;
        settings.resistance = resistance;
        return this;
    }

    public FabricBlockSettings lightLevel(int level) {
        settings.luminance = level;
        return this;
    }

    public class_2248.class_2251 build() {
        return settings.copy();
    }
}
