// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.RecipeManager (intermediary class_1863), written for this project.
package net.minecraft;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * All loaded recipes, grouped by recipe type. {@link #reload()} reads every
 * data/&lt;namespace&gt;/recipes/**.json on the class path; each file's "type" names the
 * serializer (Registry.RECIPE_SERIALIZER) that turns it into a recipe with the id
 * namespace:path. A file that fails to parse is logged and skipped.
 */
public class class_1863 {
    private static final Logger LOGGER = LogManager.getLogger();

    private final Map<class_3956<?>, Map<class_2960, class_1860<?>>> recipes = new LinkedHashMap<>();

    /** An empty manager; call reload() (after the mods registered their serializers) to fill it. */
    public class_1863() {
    }

    /** Replaces every recipe with those found on the class path by the default class loader. */
    public void reload() {
        reload(ClassPathResources.defaultLoader());
    }

    /** Replaces every recipe with those found on the given loader's class path. */
    public void reload(ClassLoader loader) {
        ensureVanillaRegistered();
        recipes.clear();
        int count = 0;
        for (Map.Entry<class_2960, URL> file : ClassPathResources.find(loader, "data", "recipes", ".json").entrySet()) {
            try {
                JsonObject json = class_3518.asObject(ClassPathResources.readJson(file.getValue()), "recipe");
                add(fromJson(file.getKey(), json));
                count++;
            } catch (Exception e) {
                LOGGER.error("Parsing error loading recipe {}: {}", file.getKey(), e.toString());
            }
        }
        LOGGER.debug("Loaded " + count + " recipes");
    }

    /** Reads one recipe with the serializer its "type" names. */
    public static class_1860<?> fromJson(class_2960 id, JsonObject json) {
        ensureVanillaRegistered();
        String type = class_3518.getString(json, "type");
        class_1865<?> serializer = class_2378.field_17598.method_10223(new class_2960(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.method_8121(id, json);
    }

    /** Adds (or replaces, by id) one recipe. */
    public void add(class_1860<?> recipe) {
        for (Map<class_2960, class_1860<?>> byId : recipes.values()) {
            byId.remove(recipe.method_8114());
        }
        recipes.computeIfAbsent(recipe.method_17716(), type -> new LinkedHashMap<>()).put(recipe.method_8114(), recipe);
    }

    /** get: the recipe with this id, of any type. */
    public Optional<? extends class_1860<?>> method_8130(class_2960 id) {
        for (Map<class_2960, class_1860<?>> byId : recipes.values()) {
            class_1860<?> recipe = byId.get(id);
            if (recipe != null) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    /** getFirstMatch: the first recipe of the type (in load order) that matches the inventory. */
    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inv, class_1937 world) {
        for (T recipe : getAllOfType(type)) {
            if (recipe.method_8115(inv, world)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    /** Every recipe of the type that matches the inventory, in load order. */
    public <C extends class_1263, T extends class_1860<C>> List<T> getAllMatches(class_3956<T> type, C inv, class_1937 world) {
        List<T> matches = new ArrayList<>();
        for (T recipe : getAllOfType(type)) {
            if (recipe.method_8115(inv, world)) {
                matches.add(recipe);
            }
        }
        return matches;
    }

    /** Every recipe of the type, in load order. */
    @SuppressWarnings("unchecked")
    public <T extends class_1860<?>> List<T> getAllOfType(class_3956<T> type) {
        Map<class_2960, class_1860<?>> byId = recipes.get(type);
        List<T> list = new ArrayList<>();
        if (byId != null) {
            for (class_1860<?> recipe : byId.values()) {
                list.add((T) recipe);
            }
        }
        return list;
    }

    /** Every recipe. */
    public Collection<class_1860<?>> values() {
        List<class_1860<?>> all = new ArrayList<>();
        for (Map<class_2960, class_1860<?>> byId : recipes.values()) {
            all.addAll(byId.values());
        }
        return all;
    }

    /** Loads the vanilla recipe types and serializers into their registries. */
    private static void ensureVanillaRegistered() {
        Object serializer = class_1865.SHAPED;
        Object type = class_3956.field_17545;
        if (serializer == null || type == null) {
            throw new IllegalStateException("vanilla recipe registries not ready");
        }
    }
}
