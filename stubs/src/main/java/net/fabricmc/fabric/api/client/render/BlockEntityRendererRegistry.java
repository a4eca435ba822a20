// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.client.render;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_827;

public class BlockEntityRendererRegistry {
    public static final BlockEntityRendererRegistry INSTANCE = new BlockEntityRendererRegistry();

    private final Map<Class<? extends class_2586>, class_827<? extends class_2586>> renderers = new LinkedHashMap<>();

    public void register(Class<? extends class_2586> type, class_827<? extends class_2586> renderer) {
        renderers.put(type, renderer);
    }

    /** The renderer registered for this block entity class, or null. */
    public class_827<? extends class_2586> get(Class<? extends class_2586> type) {
        return renderers.get(type);
    }
}
