// Stand-in for the Fabric loader, written for the Demesne project (not Fabric's own code):
// the global property store ("blackboard") that sponge-mixin keeps its shared state in.
package net.fabricmc.loader.standin;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public final class StandinGlobalProperties implements IGlobalPropertyService {
    private static final Map<String, Object> VALUES = new HashMap<>();

    private static final class Key implements IPropertyKey {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        synchronized (VALUES) {
            return (T) VALUES.get(key.toString());
        }
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        synchronized (VALUES) {
            VALUES.put(key.toString(), value);
        }
    }

    @Override
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        T value = getProperty(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = getProperty(key);
        return value != null ? value.toString() : defaultValue;
    }
}
