// Stand-in for Minecraft 1.14.4's net.minecraft.Bootstrap (intermediary class_2966), written for this project.
package net.minecraft;

/**
 * Loads the classes whose static initialisers fill the registries (blocks, items, potions, effects, sounds,
 * particles, recipe types and serializers, biomes, features, decorators, block entity and entity types), so that
 * lookups by id find the vanilla entries. Classes are loaded by name: one that does not exist is skipped. Runs once.
 */
public class class_2966 {
    private static final String[] CONTENT_CLASSES = {
        "net.minecraft.class_2246", // Blocks
        "net.minecraft.class_1802", // Items
        "net.minecraft.class_1294", // StatusEffects
        "net.minecraft.class_1847", // Potions
        "net.minecraft.class_3417", // SoundEvents
        "net.minecraft.class_2398", // ParticleTypes
        "net.minecraft.class_3956", // RecipeType
        "net.minecraft.class_1865", // RecipeSerializer
        "net.minecraft.class_1972", // Biomes
        "net.minecraft.class_3031", // Feature
        "net.minecraft.class_3284", // Decorator
        "net.minecraft.class_2591", // BlockEntityType
        "net.minecraft.class_1299", // EntityType
        "net.minecraft.class_1612", // EntityAttributes
        "net.minecraft.class_3468", // Stats
    };

    private static boolean initialized;

    /** bootstrap: loads every content class (only the first call does anything). */
    public static synchronized void bootstrap() {
        if (initialized) {
            return;
        }
        initialized = true;
        ClassLoader loader = class_2966.class.getClassLoader();
        for (String name : CONTENT_CLASSES) {
            try {
                Class.forName(name, true, loader);
            } catch (ClassNotFoundException e) {
                // not part of this stand-in
            }
        }
    }

    /** initialize: the game's name for {@link #bootstrap()}. */
    public static void method_12851() {
        bootstrap();
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
