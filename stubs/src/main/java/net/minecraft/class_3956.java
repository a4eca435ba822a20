// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.RecipeType (intermediary class_3956), written for this project.
package net.minecraft;

/**
 * A kind of recipe (crafting, smelting...); the recipe manager groups recipes by it. The vanilla
 * types are registered in Registry.RECIPE_TYPE and print as their id.
 */
public interface class_3956<T extends class_1860<?>> {
    /** CRAFTING */
    class_3956<class_3955> field_17545 = register("crafting");
    /** SMELTING */
    class_3956<class_3861> field_17546 = register("smelting");
    /** BLASTING */
    class_3956<class_3859> field_17547 = register("blasting");
    /** SMOKING */
    class_3956<class_3862> field_17548 = register("smoking");

    /** Registers a new type under minecraft:id; it prints as that id. */
    static <T extends class_1860<?>> class_3956<T> register(final String id) {
        return class_2378.method_10226(class_2378.field_17597, id, new class_3956<T>() {
            @Override
            public String toString() {
                return new class_2960(id).toString();
            }
        });
    }
}
