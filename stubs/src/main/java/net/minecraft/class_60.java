// Stand-in for Minecraft 1.14.4's net.minecraft.loot.LootManager (intermediary class_60), written for this project.
package net.minecraft;

import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The loot tables read from data/&lt;namespace&gt;/loot_tables/**.json on the class path, by id
 * namespace:path (e.g. minecraft:blocks/stone). A table that fails to parse is logged and left out.
 */
public class class_60 {
    private static final Logger LOGGER = LogManager.getLogger();

    private final Map<class_2960, class_52> tables = new LinkedHashMap<>();

    /** An empty manager; call reload() to read the tables. */
    public class_60() {
    }

    /** Replaces every table with those found by the default class loader. */
    public void reload() {
        reload(ClassPathResources.defaultLoader());
    }

    /** Replaces every table with those found on the given loader's class path. */
    public void reload(ClassLoader loader) {
        tables.clear();
        for (Map.Entry<class_2960, URL> file : ClassPathResources.find(loader, "data", "loot_tables", ".json").entrySet()) {
            try {
                tables.put(file.getKey(), class_52.fromJson(class_3518.asObject(ClassPathResources.readJson(file.getValue()), "loot table")));
            } catch (Exception e) {
                LOGGER.error("Couldn't parse loot table {}: {}", file.getKey(), e.toString());
            }
        }
    }

    /** Adds or replaces one table. */
    public void put(class_2960 id, class_52 table) {
        tables.put(id, table);
    }

    /** getSupplier: the table with this id; an unknown id gives the empty table. */
    public class_52 method_367(class_2960 id) {
        class_52 table = tables.get(id);
        return table != null ? table : class_52.EMPTY;
    }

    public Set<class_2960> getTableIds() {
        return Collections.unmodifiableSet(tables.keySet());
    }
}
