// Stand-in for Minecraft 1.14.4's net.minecraft.world.biome.Biomes (intermediary class_1972), written for this project.
package net.minecraft;

/** The vanilla biomes the stand-in has, registered in Registry.BIOME under their game ids. */
public class class_1972 {
    /** OCEAN */
    public static final class_1959 field_9423 = register("ocean", class_1959.class_1961.OCEAN);
    /** PLAINS */
    public static final class_1959 field_9451 = register("plains", class_1959.class_1961.PLAINS);
    /** DESERT */
    public static final class_1959 field_9424 = register("desert", class_1959.class_1961.DESERT);
    /** FOREST */
    public static final class_1959 field_9409 = register("forest", class_1959.class_1961.FOREST);
    /** RIVER */
    public static final class_1959 field_9438 = register("river", class_1959.class_1961.RIVER);

    private static class_1959 register(String id, class_1959.class_1961 category) {
        return class_2378.method_10226(class_2378.field_11153, id, new class_1959(category));
    }
}
