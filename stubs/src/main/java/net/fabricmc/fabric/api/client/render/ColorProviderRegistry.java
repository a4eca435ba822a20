// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1935;
import net.minecraft.class_326;

public interface ColorProviderRegistry<T, Provider> {
    ColorProviderRegistry<class_1935, class_326> ITEM = new Simple<>();

    @SuppressWarnings("unchecked")
    void register(Provider provider, T... objects);

    /** The provider registered for this object, or null. */
    Provider get(T object);

    final class Simple<T, Provider> implements ColorProviderRegistry<T, Provider> {
        private final Map<T, Provider> providers = new HashMap<>();

        @SafeVarargs
        @Override
        public final void register(Provider provider, T... objects) {
            for (T object : objects) {
                providers.put(object, provider);
            }
        }

        @Override
        public Provider get(T object) {
            return providers.get(object);
        }
    }
}
