// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.RecipeSerializer (intermediary class_1865), written for this project.
package net.minecraft;

/**
 * Reads a recipe from its JSON file and reads/writes it over the network. The vanilla serializers
 * are registered in Registry.RECIPE_SERIALIZER under the ids a recipe file names as its "type".
 */
public interface class_1865<T extends class_1860<?>> {
    /** minecraft:crafting_shaped */
    class_1865<class_1869> SHAPED = register("crafting_shaped", new class_1869.class_1870());
    /** minecraft:crafting_shapeless */
    class_1865<class_1867> SHAPELESS = register("crafting_shapeless", new class_1867.class_1868());
    /** minecraft:smelting (cooking time 200 by default) */
    class_1865<class_3861> SMELTING = register("smelting", new class_3957<>(class_3861::new, 200));
    /** minecraft:blasting (cooking time 100 by default) */
    class_1865<class_3859> BLASTING = register("blasting", new class_3957<>(class_3859::new, 100));
    /** minecraft:smoking (cooking time 100 by default) */
    class_1865<class_3862> SMOKING = register("smoking", new class_3957<>(class_3862::new, 100));

    /** read from the recipe's JSON. */
    T method_8121(class_2960 id, com.google.gson.JsonObject json);

    /** read from a packet, as write wrote it. */
    T method_8122(class_2960 id, class_2540 buf);

    /** write to a packet. */
    void method_8124(class_2540 buf, T recipe);

    /** Registers a serializer under minecraft:id. */
    static <S extends class_1865<T>, T extends class_1860<?>> S register(String id, S serializer) {
        return class_2378.method_10226(class_2378.field_17598, id, serializer);
    }
}
