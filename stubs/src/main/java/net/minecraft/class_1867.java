// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.ShapelessRecipe (intermediary class_1867), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/** A crafting recipe of ingredients in any cells: each non-empty cell matches a different ingredient. */
public class class_1867 implements class_3955 {
    private final class_2960 id;
    private final String group;
    private final class_1799 output;
    private final class_2371<class_1856> inputs;

    public class_1867(class_2960 id, String group, class_1799 output, class_2371<class_1856> inputs) {
        this.id = id;
        this.group = group;
        this.output = output;
        this.inputs = inputs;
    }

    @Override
    public class_1799 method_8110() {
        return output;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= inputs.size();
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    /** True when the non-empty stacks and the ingredients pair up one to one. */
    @Override
    public boolean method_8115(class_1263 inv, class_1937 world) {
        List<class_1799> stacks = new ArrayList<>();
        for (int slot = 0; slot < inv.method_5439(); slot++) {
            if (!inv.method_5438(slot).method_7960()) {
                stacks.add(inv.method_5438(slot));
            }
        }
        // The game checks this pairing with its RecipeFinder; this stub instead runs a
        // backtracking search, giving each stack in turn an unused ingredient it matches and
        // undoing that choice when a later stack is left with none.
        return stacks.size() == inputs.size() && assign(stacks, 0, new boolean[inputs.size()]);
    }

    private boolean assign(List<class_1799> stacks, int index, boolean[] used) {
        if (index == stacks.size()) {
            return true;
        }
        for (int i = 0; i < inputs.size(); i++) {
            if (!used[i] && inputs.get(i).method_8093(stacks.get(index))) {
                used[i] = true;
                if (assign(stacks, index + 1, used)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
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
        return class_1865.SHAPELESS;
    }

    public String getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return "ShapelessRecipe{" + id + " " + inputs.size() + " ingredients -> " + output + "}";
    }

    /** Serializer of minecraft:crafting_shapeless: "ingredients" (1 to 9), "result", optional "group". */
    public static class class_1868 implements class_1865<class_1867> {
        @Override
        public class_1867 method_8121(class_2960 id, JsonObject json) {
            String group = class_3518.method_15253(json, "group", "");
            JsonArray array = class_3518.method_15261(json, "ingredients");
            List<class_1856> read = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                class_1856 ingredient = class_1856.method_8102(array.get(i));
                if (!ingredient.isEmpty()) {
                    read.add(ingredient);
                }
            }
            if (read.isEmpty()) {
                throw new JsonSyntaxException("No ingredients for shapeless recipe");
            }
            if (read.size() > 9) {
                throw new JsonSyntaxException("Too many ingredients for shapeless recipe");
            }
            class_2371<class_1856> inputs = class_2371.method_10212(class_1856.field_9017, read.toArray(new class_1856[0]));
            return new class_1867(id, group, class_1869.method_8155(class_3518.method_15296(json, "result")), inputs);
        }

        @Override
        public class_1867 method_8122(class_2960 id, class_2540 buf) {
            String group = buf.readString();
            // The game reads this ingredient count as a VarInt; this stub reads a fixed four-byte
            // int, so its packets follow their own layout and pair only with the writer below.
            int size = buf.readInt();
            class_2371<class_1856> inputs = class_2371.method_10213(size, class_1856.field_9017);
            for (int i = 0; i < size; i++) {
                inputs.set(i, class_1856.method_8086(buf));
            }
            return new class_1867(id, group, buf.method_10819(), inputs);
        }

        @Override
        public void method_8124(class_2540 buf, class_1867 recipe) {
            buf.writeString(recipe.group);
            // The game writes this count as a VarInt; writeInt here always takes four bytes, which
            // only this stub's reader expects.
            buf.writeInt(recipe.inputs.size());
            for (class_1856 ingredient : recipe.inputs) {
                ingredient.method_8088(buf);
            }
            buf.method_10793(recipe.output);
        }
    }
}
