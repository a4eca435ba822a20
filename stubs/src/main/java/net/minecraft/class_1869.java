// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.ShapedRecipe (intermediary class_1869), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * A crafting recipe with a pattern: width x height ingredients (EMPTY for a blank cell). It
 * matches a grid holding the pattern at any offset, as written or mirrored left to right, with
 * every other cell empty.
 */
public class class_1869 implements class_3955 {
    private final class_2960 id;
    private final String group;
    private final int width;
    private final int height;
    private final class_2371<class_1856> inputs;
    private final class_1799 output;

    public class_1869(class_2960 id, String group, int width, int height, class_2371<class_1856> inputs, class_1799 output) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.inputs = inputs;
        this.output = output;
    }

    /**
     * getItemStack: {"item": "ns:id", "count": n} (count 1 by default). An unknown item or a
     * "data" member throws JsonSyntaxException.
     */
    public static class_1799 method_8155(JsonObject json) {
        class_2960 itemId = new class_2960(class_3518.getString(json, "item"));
        if (!class_2378.field_11142.containsId(itemId)) {
            throw new JsonSyntaxException("Unknown item '" + itemId + "'");
        }
        if (json.has("data")) {
            throw new JsonSyntaxException("Disallowed data tag found");
        }
        return new class_1799(class_2378.field_11142.method_10223(itemId), class_3518.method_15282(json, "count", 1));
    }

    @Override
    public class_1799 method_8110() {
        return output;
    }

    @Override
    public boolean method_8113(int gridWidth, int gridHeight) {
        return gridWidth >= width && gridHeight >= height;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public boolean method_8115(class_1263 inv, class_1937 world) {
        int side = class_3955.gridSize(inv);
        for (int slot = side * side; slot < inv.method_5439(); slot++) {
            if (!inv.method_5438(slot).method_7960()) {
                return false;
            }
        }
        for (int x0 = 0; x0 <= side - width; x0++) {
            for (int y0 = 0; y0 <= side - height; y0++) {
                if (matchesAt(inv, side, x0, y0, false) || matchesAt(inv, side, x0, y0, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(class_1263 inv, int side, int x0, int y0, boolean mirrored) {
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                int px = x - x0;
                int py = y - y0;
                class_1856 wanted = class_1856.field_9017;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    wanted = inputs.get((mirrored ? width - 1 - px : px) + py * width);
                }
                if (!wanted.method_8093(inv.method_5438(x + y * side))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_1263 inv) {
        return output.method_7972();
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return inputs;
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.SHAPED;
    }

    public String getGroup() {
        return group;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "ShapedRecipe{" + id + " " + width + "x" + height + " -> " + output + "}";
    }

    /**
     * Serializer of minecraft:crafting_shaped: "pattern" (1-3 rows of up to 3 symbols, space =
     * empty), "key" (symbol -> ingredient), "result" (getItemStack), optional "group".
     */
    public static class class_1870 implements class_1865<class_1869> {
        @Override
        public class_1869 method_8121(class_2960 id, JsonObject json) {
            String group = class_3518.method_15253(json, "group", "");
            Map<Character, class_1856> key = readKey(class_3518.method_15296(json, "key"));
            List<String> pattern = trim(readPattern(class_3518.method_15261(json, "pattern")));
            int width = pattern.get(0).length();
            int height = pattern.size();
            class_2371<class_1856> inputs = class_2371.method_10213(width * height, class_1856.field_9017);
            Set<Character> unused = new HashSet<>(key.keySet());
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    char symbol = pattern.get(y).charAt(x);
                    if (symbol == ' ') {
                        continue;
                    }
                    class_1856 ingredient = key.get(symbol);
                    if (ingredient == null) {
                        throw new JsonSyntaxException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                    }
                    unused.remove(symbol);
                    inputs.set(x + y * width, ingredient);
                }
            }
            if (!unused.isEmpty()) {
                throw new JsonSyntaxException("Key defines symbols that aren't used in pattern: " + unused);
            }
            class_1799 output = method_8155(class_3518.method_15296(json, "result"));
            return new class_1869(id, group, width, height, inputs, output);
        }

        private static Map<Character, class_1856> readKey(JsonObject json) {
            Map<Character, class_1856> key = new HashMap<>();
            for (Map.Entry<String, com.google.gson.JsonElement> entry : json.entrySet()) {
                if (entry.getKey().length() != 1) {
                    throw new JsonSyntaxException("Invalid key entry: '" + entry.getKey() + "' is an invalid symbol (must be 1 character only).");
                }
                if (" ".equals(entry.getKey())) {
                    throw new JsonSyntaxException("Invalid key entry: ' ' is a reserved symbol.");
                }
                key.put(entry.getKey().charAt(0), class_1856.method_8102(entry.getValue()));
            }
            return key;
        }

        private static List<String> readPattern(JsonArray json) {
            if (json.size() == 0) {
                throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
            }
            if (json.size() > 3) {
                throw new JsonSyntaxException("Invalid pattern: too many rows, 3 is maximum");
            }
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < json.size(); i++) {
                String row = class_3518.asString(json.get(i), "pattern[" + i + "]");
                if (row.length() > 3) {
                    throw new JsonSyntaxException("Invalid pattern: too many columns, 3 is maximum");
                }
                if (i > 0 && rows.get(0).length() != row.length()) {
                    throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
                }
                rows.add(row);
            }
            return rows;
        }

        /** Drops blank rows and columns around the symbols. */
        private static List<String> trim(List<String> rows) {
            int top = Integer.MAX_VALUE;
            int bottom = -1;
            int left = Integer.MAX_VALUE;
            int right = -1;
            for (int y = 0; y < rows.size(); y++) {
                String row = rows.get(y);
                for (int x = 0; x < row.length(); x++) {
                    if (row.charAt(x) != ' ') {
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                    }
                }
            }
            if (bottom < 0) {
                throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
            }
            List<String> trimmed = new ArrayList<>();
            for (int y = top; y <= bottom; y++) {
                trimmed.add(rows.get(y).substring(left, right + 1));
            }
            return trimmed;
        }

        @Override
        public class_1869 method_8122(class_2960 id, class_2540 buf) {
            // The game reads width and height as VarInts; this stub reads two fixed four-byte
            // ints, so its packet layout is not the game's and pairs only with the writer below.
            // Width times height fixes how many ingredients follow: a width of 3 and a height of 2
            // give six.
            int width = buf.readInt();
            int height = buf.readInt();
            String group = buf.readString();
            class_2371<class_1856> inputs = class_2371.method_10213(width * height, class_1856.field_9017);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, class_1856.method_8086(buf));
            }
            return new class_1869(id, group, width, height, inputs, buf.method_10819());
        }

        @Override
        public void method_8124(class_2540 buf, class_1869 recipe) {
            // The field order here is the game's (width, height, group, each ingredient, then
            // result), but width and height go out as four-byte ints where the game writes
            // VarInts.
            buf.writeInt(recipe.width);
            buf.writeInt(recipe.height);
            buf.writeString(recipe.group);
            for (class_1856 ingredient : recipe.inputs) {
                ingredient.method_8088(buf);
            }
            buf.method_10793(recipe.output);
        }
    }
}
