// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.SpriteAtlasTexture (intermediary class_1059), written for this project.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The block atlas. No images are stitched: every sprite asked for by name ("minecraft:block/lava_still") is made
 * once, covering the atlas's whole 0..1 range, and kept.
 */
public class class_1059 extends class_1044 {
    public static class_2960 field_5275 = new class_2960("minecraft", "textures/atlas/blocks.png");

    private final class_2960 id;
    private final Map<class_2960, class_1058> sprites = new LinkedHashMap<>();

    /** The block atlas. */
    public class_1059() {
        this(field_5275);
    }

    public class_1059(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    /** The sprite named {@code name} ("namespace:path", namespace "minecraft" when left out). */
    public class_1058 method_4607(String name) {
        class_2960 spriteId = new class_2960(name);
        class_1058 sprite = this.sprites.get(spriteId);
        if (sprite == null) {
            sprite = new class_1058(spriteId);
            this.sprites.put(spriteId, sprite);
        }
        return sprite;
    }

    /** The sprites asked for so far, by id. */
    public Map<class_2960, class_1058> getSprites() {
        return Collections.unmodifiableMap(sprites);
    }
}
