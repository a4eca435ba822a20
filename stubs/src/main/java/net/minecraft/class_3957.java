// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.CookingRecipeSerializer (intermediary class_3957), written for this project.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Serializer of the cooking recipes (smelting, blasting, smoking): "ingredient" (object or
 * array), "result" (an item id), optional "experience", "cookingtime" and "group".
 */
public class class_3957<T extends class_1874> implements class_1865<T> {
    private final class_3958<T> factory;
    private final int defaultCookTime;

    public class_3957(class_3958<T> factory, int defaultCookTime) {
        this.factory = factory;
        this.defaultCookTime = defaultCookTime;
    }

    @Override
    public T method_8121(class_2960 id, JsonObject json) {
        String group = class_3518.method_15253(json, "group", "");
        class_1856 input = class_1856.method_8102(class_3518.method_15264(json, "ingredient")
                ? class_3518.method_15261(json, "ingredient") : class_3518.method_15296(json, "ingredient"));
        class_2960 resultId = new class_2960(class_3518.getString(json, "result"));
        if (!class_2378.field_11142.containsId(resultId)) {
            // An unknown result item throws JsonSyntaxException in this stub, unlike Minecraft,
            // which throws IllegalStateException here.
            throw new JsonSyntaxException("Item: " + resultId + " does not exist");
        }
        class_1799 output = new class_1799(class_2378.field_11142.method_10223(resultId));
        float experience = class_3518.getFloat(json, "experience", 0.0F);
        int cookTime = class_3518.method_15282(json, "cookingtime", defaultCookTime);
        return factory.create(id, group, input, output, experience, cookTime);
    }

    @Override
    public T method_8122(class_2960 id, class_2540 buf) {
        String group = buf.readString();
        class_1856 input = class_1856.method_8086(buf);
        class_1799 output = buf.method_10819();
        float experience = Float.intBitsToFloat(buf.readInt());
        int cookTime = buf.readInt();
        return factory.create(id, group, input, output, experience, cookTime);
    }

    @Override
    public void method_8124(class_2540 buf, T recipe) {
        buf.writeString(recipe.group);
        recipe.input.method_8088(buf);
        buf.method_10793(recipe.output);
        buf.writeInt(Float.floatToIntBits(recipe.experience));
        // The cook time goes out as a fixed four-byte int in this stub, unlike Minecraft, which
        // writes and reads it as a VarInt.
        buf.writeInt(recipe.cookTime);
    }

    /** Makes the recipe object of one cooking kind. */
    public interface class_3958<T extends class_1874> {
        T create(class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime);
    }
}
