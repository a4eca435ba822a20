// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContext (intermediary class_47), written for this project.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

/** What a loot roll knows: the world, the random source and the parameters given to the builder. */
public class class_47 {
    private final class_3218 world;
    private final Random random;
    private final Map<class_169<?>, Object> parameters;

    private class_47(class_3218 world, Random random, Map<class_169<?>, Object> parameters) {
        this.world = world;
        this.random = random;
        this.parameters = Collections.unmodifiableMap(parameters);
    }

    public class_3218 getWorld() {
        return world;
    }

    public Random getRandom() {
        return random;
    }

    public boolean hasParameter(class_169<?> parameter) {
        return parameters.containsKey(parameter);
    }

    /** The parameter's value, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(class_169<T> parameter) {
        return (T) parameters.get(parameter);
    }

    /** Builds a context; build() checks the parameters against the context type. */
    public static class class_48 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> parameters = new IdentityHashMap<>();
        private Random random;

        public class_48(class_3218 world) {
            this.world = world;
        }

        /** put: sets a parameter (the value must not be null). */
        public <T> class_48 method_312(class_169<T> key, T value) {
            if (value == null) {
                throw new NullPointerException("Loot parameter " + key + " is null");
            }
            parameters.put(key, value);
            return this;
        }

        /** putNullable: sets a parameter, or removes it when value is null. */
        public <T> class_48 method_306(class_169<T> key, T value) {
            if (value == null) {
                parameters.remove(key);
            } else {
                parameters.put(key, value);
            }
            return this;
        }

        /** setRandom */
        public class_47.class_48 method_311(Random random) {
            this.random = random;
            return this;
        }

        /**
         * build: the context, after checking that every parameter the type requires is there and
         * none it does not allow; without setRandom, the world's random is used.
         */
        public class_47 method_309(class_176 type) {
            for (class_169<?> parameter : parameters.keySet()) {
                if (!type.getAllowed().contains(parameter)) {
                    throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + parameter);
                }
            }
            for (class_169<?> parameter : type.getRequired()) {
                if (!parameters.containsKey(parameter)) {
                    throw new IllegalArgumentException("Missing required parameters: " + parameter);
                }
            }
            Random rolls = random;
            if (rolls == null) {
                rolls = world != null && world.field_9229 != null ? world.field_9229 : new Random();
            }
            return new class_47(world, rolls, new IdentityHashMap<>(parameters));
        }
    }
}
