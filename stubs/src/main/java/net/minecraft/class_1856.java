// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.Ingredient (intermediary class_1856), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * What a recipe accepts in one slot: any of a set of items, whatever the count. The empty
 * ingredient accepts only an empty slot. Item tags ({"tag": ...}) are not part of this stand-in.
 */
public class class_1856 {
    /** EMPTY: matches an empty slot. */
    public static final class_1856 field_9017 = new class_1856(new class_1799[0]);

    private final class_1799[] matchingStacks;

    protected class_1856(class_1799[] matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    /** ofItems: any of the given items. */
    public static class_1856 method_8091(class_1935... items) {
        List<class_1799> stacks = new ArrayList<>();
        for (class_1935 item : items) {
            class_1799 stack = new class_1799(item);
            if (!stack.method_7960()) {
                stacks.add(stack);
            }
        }
        return ofStacks(stacks.toArray(new class_1799[0]));
    }

    /** Any of the items of the given stacks (counts and tags are ignored when testing). */
    public static class_1856 ofStacks(class_1799... stacks) {
        List<class_1799> kept = new ArrayList<>();
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                kept.add(stack.method_7972());
            }
        }
        return kept.isEmpty() ? field_9017 : new class_1856(kept.toArray(new class_1799[0]));
    }

    /** test: the stack's item is one of this ingredient's (the empty ingredient wants an empty stack). */
    public boolean method_8093(class_1799 stack) {
        if (stack == null) {
            return false;
        }
        if (matchingStacks.length == 0) {
            return stack.method_7960();
        }
        for (class_1799 candidate : matchingStacks) {
            if (candidate.method_7909() == stack.method_7909()) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return matchingStacks.length == 0;
    }

    /** getMatchingStacksClient: one stack per accepted item (a copy of the array). */
    public class_1799[] method_8105() {
        return matchingStacks.clone();
    }

    /** write: the number of stacks, then each stack. */
    public void method_8088(class_2540 buf) {
        buf.writeInt(matchingStacks.length);
        for (class_1799 stack : matchingStacks) {
            buf.method_10793(stack);
        }
    }

    /** fromPacket: what write wrote. */
    public static class_1856 method_8086(class_2540 buf) {
        int size = buf.readInt();
        class_1799[] stacks = new class_1799[size];
        for (int i = 0; i < size; i++) {
            stacks[i] = buf.method_10819();
        }
        return ofStacks(stacks);
    }

    /**
     * fromJson: {"item": "ns:id"} or a non-empty array of those. An unknown item, a tag entry or
     * any other shape throws JsonSyntaxException.
     */
    public static class_1856 method_8102(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        if (json.isJsonObject()) {
            return ofStacks(entryFromJson(json.getAsJsonObject()));
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.size() == 0) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            class_1799[] stacks = new class_1799[array.size()];
            for (int i = 0; i < array.size(); i++) {
                stacks[i] = entryFromJson(class_3518.asObject(array.get(i), "item"));
            }
            return ofStacks(stacks);
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    private static class_1799 entryFromJson(JsonObject json) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            class_2960 id = new class_2960(class_3518.getString(json, "item"));
            if (!class_2378.field_11142.containsId(id)) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            return new class_1799(class_2378.field_11142.method_10223(id));
        }
        if (json.has("tag")) {
            throw new JsonSyntaxException("Unknown item tag '" + class_3518.getString(json, "tag") + "' (tags are not supported)");
        }
        throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
    }

    @Override
    public String toString() {
        return "Ingredient" + java.util.Arrays.toString(matchingStacks);
    }
}
