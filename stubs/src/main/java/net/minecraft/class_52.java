// Stand-in for Minecraft 1.14.4's net.minecraft.loot.LootTable (intermediary class_52), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * A loot table: pools, each rolled some number of times, each roll picking one entry by weight.
 * The JSON subset read here:
 * <ul>
 * <li>table: {"pools": [...], "functions": [...]} ("type" is ignored);</li>
 * <li>pool: {"rolls": N or {"min", "max"}, "entries": [...], "conditions": [...], "functions": [...]};</li>
 * <li>entry: {"type": "minecraft:item", "name": item id, "weight": 1, "functions", "conditions"} or
 * {"type": "minecraft:empty", "weight"};</li>
 * <li>function: "minecraft:set_count" {"count": N, {"min", "max"} or {"type": "minecraft:binomial", "n", "p"}},
 * "minecraft:explosion_decay" (no explosion here: does nothing); each may have "conditions";</li>
 * <li>condition: "minecraft:random_chance" {"chance"}, "minecraft:survives_explosion" (always true),
 * "minecraft:inverted" {"term"}.</li>
 * </ul>
 * Anything else makes the table fail to load.
 */
public class class_52 {
    /** EMPTY: drops nothing. */
    public static final class_52 EMPTY = new class_52(Collections.<Pool>emptyList(), Collections.<Function>emptyList());

    private final List<Pool> pools;
    private final List<Function> functions;

    private class_52(List<Pool> pools, List<Function> functions) {
        this.pools = pools;
        this.functions = functions;
    }

    /**
     * getDrops: rolls every pool with the context's random. Stacks larger than their item's stack
     * size come out split into full stacks.
     */
    public List<class_1799> method_319(class_47 context) {
        List<class_1799> drops = new ArrayList<>();
        for (Pool pool : pools) {
            for (class_1799 stack : pool.roll(context)) {
                class_1799 result = apply(functions, stack, context);
                while (result.method_7947() > result.method_7914()) {
                    drops.add(result.method_7971(result.method_7914()));
                }
                if (!result.method_7960()) {
                    drops.add(result);
                }
            }
        }
        return drops;
    }

    /** Reads a table from its JSON. */
    public static class_52 fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        if (json.has("pools")) {
            JsonArray array = class_3518.method_15261(json, "pools");
            for (JsonElement element : array) {
                pools.add(Pool.fromJson(class_3518.asObject(element, "pool")));
            }
        }
        return new class_52(pools, readFunctions(json));
    }

    private static class_1799 apply(List<Function> functions, class_1799 stack, class_47 context) {
        class_1799 result = stack;
        for (Function function : functions) {
            if (Condition.all(function.conditions, context)) {
                result = function.apply(result, context);
            }
        }
        return result;
    }

    private static List<Function> readFunctions(JsonObject json) {
        List<Function> functions = new ArrayList<>();
        if (json.has("functions")) {
            for (JsonElement element : class_3518.method_15261(json, "functions")) {
                functions.add(Function.fromJson(class_3518.asObject(element, "function")));
            }
        }
        return functions;
    }

    private static List<Condition> readConditions(JsonObject json) {
        List<Condition> conditions = new ArrayList<>();
        if (json.has("conditions")) {
            for (JsonElement element : class_3518.method_15261(json, "conditions")) {
                conditions.add(Condition.fromJson(class_3518.asObject(element, "condition")));
            }
        }
        return conditions;
    }

    private static String type(JsonObject json) {
        return new class_2960(class_3518.getString(json, "type")).toString();
    }

    /** A number: constant, uniform between min and max (whole numbers), or binomial (n tries of chance p). */
    static final class Range {
        private final String kind;
        private final float a;
        private final float b;

        private Range(String kind, float a, float b) {
            this.kind = kind;
            this.a = a;
            this.b = b;
        }

        static Range fromJson(JsonElement json, String name) {
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
                return new Range("constant", json.getAsFloat(), json.getAsFloat());
            }
            JsonObject object = class_3518.asObject(json, name);
            String kind = object.has("type") ? new class_2960(class_3518.getString(object, "type")).method_12832() : "uniform";
            if ("uniform".equals(kind)) {
                return new Range(kind, class_3518.getFloat(object, "min", 0.0F), class_3518.getFloat(object, "max", 0.0F));
            }
            if ("binomial".equals(kind)) {
                return new Range(kind, class_3518.getInt(object, "n"), class_3518.getFloat(object, "p", 0.0F));
            }
            throw new JsonSyntaxException("Unknown range type '" + kind + "' for " + name);
        }

        int next(Random random) {
            if ("uniform".equals(kind)) {
                int min = (int) Math.floor(a);
                int max = (int) Math.floor(b);
                return max <= min ? min : min + random.nextInt(max - min + 1);
            }
            if ("binomial".equals(kind)) {
                int hits = 0;
                for (int i = 0; i < (int) a; i++) {
                    if (random.nextFloat() < b) {
                        hits++;
                    }
                }
                return hits;
            }
            return (int) Math.floor(a);
        }
    }

    /** One pool: its rolls pick entries by weight among those whose conditions hold. */
    static final class Pool {
        private final Range rolls;
        private final List<Entry> entries;
        private final List<Condition> conditions;
        private final List<Function> functions;

        private Pool(Range rolls, List<Entry> entries, List<Condition> conditions, List<Function> functions) {
            this.rolls = rolls;
            this.entries = entries;
            this.conditions = conditions;
            this.functions = functions;
        }

        static Pool fromJson(JsonObject json) {
            if (!json.has("rolls")) {
                throw new JsonSyntaxException("Missing rolls, expected to find a number or a range");
            }
            List<Entry> entries = new ArrayList<>();
            for (JsonElement element : class_3518.method_15261(json, "entries")) {
                entries.add(Entry.fromJson(class_3518.asObject(element, "entry")));
            }
            return new Pool(Range.fromJson(json.get("rolls"), "rolls"), entries, readConditions(json), readFunctions(json));
        }

        List<class_1799> roll(class_47 context) {
            List<class_1799> stacks = new ArrayList<>();
            if (!Condition.all(conditions, context)) {
                return stacks;
            }
            Random random = context.getRandom();
            // Minecraft adds floor(bonus_rolls × luck) extra rolls to this count; this stub reads
            // no "bonus_rolls" and ignores luck, so only "rolls" decides how many picks the pool
            // makes.
            int count = rolls.next(random);
            for (int i = 0; i < count; i++) {
                List<Entry> open = new ArrayList<>();
                int totalWeight = 0;
                for (Entry entry : entries) {
                    // Minecraft weighs each entry as max(floor(weight + quality × luck), 0); this
                    // stub ignores "quality" and luck, so an entry counts only when its plain
                    // "weight" is above zero.
                    if (entry.weight > 0 && Condition.all(entry.conditions, context)) {
                        open.add(entry);
                        totalWeight += entry.weight;
                    }
                }
                if (open.isEmpty()) {
                    continue;
                }
                Entry chosen = open.get(0);
                if (open.size() > 1) {
                    int pick = random.nextInt(totalWeight);
                    for (Entry entry : open) {
                        pick -= entry.weight;
                        if (pick < 0) {
                            chosen = entry;
                            break;
                        }
                    }
                }
                if (chosen.item != null) {
                    class_1799 stack = apply(chosen.functions, new class_1799(chosen.item), context);
                    stack = apply(functions, stack, context);
                    if (!stack.method_7960()) {
                        stacks.add(stack);
                    }
                }
            }
            return stacks;
        }
    }

    /** An item entry (item set) or an empty one (item null). */
    static final class Entry {
        private final class_1792 item;
        private final int weight;
        private final List<Function> functions;
        private final List<Condition> conditions;

        private Entry(class_1792 item, int weight, List<Function> functions, List<Condition> conditions) {
            this.item = item;
            this.weight = weight;
            this.functions = functions;
            this.conditions = conditions;
        }

        static Entry fromJson(JsonObject json) {
            String type = type(json);
            int weight = class_3518.method_15282(json, "weight", 1);
            if ("minecraft:item".equals(type)) {
                class_2960 id = new class_2960(class_3518.getString(json, "name"));
                if (!class_2378.field_11142.containsId(id)) {
                    throw new JsonSyntaxException("Unknown item '" + id + "'");
                }
                return new Entry(class_2378.field_11142.method_10223(id), weight, readFunctions(json), readConditions(json));
            }
            if ("minecraft:empty".equals(type)) {
                return new Entry(null, weight, readFunctions(json), readConditions(json));
            }
            // Minecraft also reads tag, loot_table, alternatives, group, sequence and dynamic
            // entries; this stub throws for all of them.
            throw new JsonSyntaxException("Unknown loot entry type '" + type + "'");
        }
    }

    /** set_count (with its range) or explosion_decay (nothing to do without an explosion). */
    static final class Function {
        private final Range count;
        private final List<Condition> conditions;

        private Function(Range count, List<Condition> conditions) {
            this.count = count;
            this.conditions = conditions;
        }

        static Function fromJson(JsonObject json) {
            String type = new class_2960(class_3518.getString(json, "function")).toString();
            if ("minecraft:set_count".equals(type)) {
                if (!json.has("count")) {
                    throw new JsonSyntaxException("Missing count, expected to find a number or a range");
                }
                return new Function(Range.fromJson(json.get("count"), "count"), readConditions(json));
            }
            if ("minecraft:explosion_decay".equals(type)) {
                return new Function(null, readConditions(json));
            }
            throw new JsonSyntaxException("Unknown loot function '" + type + "'");
        }

        class_1799 apply(class_1799 stack, class_47 context) {
            if (count != null) {
                stack.method_7939(count.next(context.getRandom()));
            }
            return stack;
        }
    }

    /** random_chance, survives_explosion or inverted. */
    static final class Condition {
        private final String kind;
        private final float chance;
        private final Condition term;

        private Condition(String kind, float chance, Condition term) {
            this.kind = kind;
            this.chance = chance;
            this.term = term;
        }

        static Condition fromJson(JsonObject json) {
            String type = new class_2960(class_3518.getString(json, "condition")).toString();
            if ("minecraft:random_chance".equals(type)) {
                return new Condition(type, class_3518.getFloat(json, "chance", 0.0F), null);
            }
            if ("minecraft:survives_explosion".equals(type)) {
                return new Condition(type, 1.0F, null);
            }
            if ("minecraft:inverted".equals(type)) {
                return new Condition(type, 0.0F, fromJson(class_3518.method_15296(json, "term")));
            }
            // Minecraft also has further conditions, such as killed_by_player or match_tool; this
            // stub throws for every condition type except these three.
            throw new JsonSyntaxException("Unknown loot condition '" + type + "'");
        }

        boolean test(class_47 context) {
            if ("minecraft:random_chance".equals(kind)) {
                return context.getRandom().nextFloat() < chance;
            }
            if ("minecraft:inverted".equals(kind)) {
                return !term.test(context);
            }
            return true;
        }

        static boolean all(List<Condition> conditions, class_47 context) {
            for (Condition condition : conditions) {
                if (!condition.test(context)) {
                    return false;
                }
            }
            return true;
        }
    }
}
