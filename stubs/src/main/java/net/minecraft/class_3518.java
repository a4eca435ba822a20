// Stand-in for Minecraft 1.14.4's net.minecraft.util.JsonHelper (intermediary class_3518), written for this project.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Typed reads of JSON object members. A required member that is missing or of the wrong kind
 * throws JsonSyntaxException; the readers with a default return it when the member is absent.
 */
public class class_3518 {
    /** getString with a default. */
    public static String method_15253(JsonObject json, String key, String fallback) {
        return json.has(key) ? asString(json.get(key), key) : fallback;
    }

    /** getString, required. */
    public static String getString(JsonObject json, String key) {
        return asString(require(json, key, "a string"), key);
    }

    /** getArray, required. */
    public static JsonArray method_15261(JsonObject json, String key) {
        JsonElement element = require(json, key, "a JsonArray");
        if (!element.isJsonArray()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + describe(element));
        }
        return element.getAsJsonArray();
    }

    /** hasArray: the member exists and is an array. */
    public static boolean method_15264(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonArray();
    }

    /** getInt with a default. */
    public static int method_15282(JsonObject json, String key, int fallback) {
        return json.has(key) ? asInt(json.get(key), key) : fallback;
    }

    /** getInt, required. */
    public static int getInt(JsonObject json, String key) {
        return asInt(require(json, key, "an int"), key);
    }

    /** getFloat with a default. */
    public static float getFloat(JsonObject json, String key, float fallback) {
        if (!json.has(key)) {
            return fallback;
        }
        JsonElement element = json.get(key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + key + " to be a float, was " + describe(element));
        }
        return element.getAsFloat();
    }

    /** getObject, required. */
    public static JsonObject method_15296(JsonObject json, String key) {
        JsonElement element = require(json, key, "a JsonObject");
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonObject, was " + describe(element));
        }
        return element.getAsJsonObject();
    }

    /** The element as a string; name is used in the error message. */
    public static String asString(JsonElement element, String name) {
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + name + " to be a string, was " + describe(element));
        }
        return element.getAsString();
    }

    /** The element as a JSON object; name is used in the error message. */
    public static JsonObject asObject(JsonElement element, String name) {
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + describe(element));
        }
        return element.getAsJsonObject();
    }

    private static int asInt(JsonElement element, String name) {
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + name + " to be an int, was " + describe(element));
        }
        return element.getAsInt();
    }

    private static JsonElement require(JsonObject json, String key, String kind) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find " + kind);
        }
        return json.get(key);
    }

    private static String describe(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "null";
        }
        if (element.isJsonArray()) {
            return "an array";
        }
        if (element.isJsonObject()) {
            return "an object";
        }
        return element.getAsJsonPrimitive().isNumber() ? "a number" : element.getAsJsonPrimitive().isBoolean() ? "a boolean" : "a string";
    }
}
