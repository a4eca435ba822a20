// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.client.render;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class EntityRendererRegistry {
    public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();

    private final Map<Class<? extends class_1297>, Factory> factories = new LinkedHashMap<>();

    public void register(Class<? extends class_1297> type, Factory factory) {
        factories.put(type, factory);
    }

    /** The factory registered for this entity class, or null. */
    public Factory get(Class<? extends class_1297> type) {
        return factories.get(type);
    }

    @FunctionalInterface
    public interface Factory {
        class_897<? extends class_1297> create(class_898 manager, Context context);
    }

    public static final class Context {
    }
}
