// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.chunk.ChunkGenerator (intermediary class_2794), written for this project.
package net.minecraft;

import java.util.Random;

/**
 * Makes a world's chunks: a flat terrain (bedrock at y 0, stone 1-60, dirt 61-62, a grass block at 63, air above),
 * then the features of the world's biome, step by step in GenerationStep order, each configured feature placed
 * through its decorator with a random seeded from the world seed and the chunk position.
 */
public class class_2794<C extends class_2888> {
    /** The y of the grass surface. */
    public static final int SURFACE_Y = 63;

    protected final class_1937 world;
    protected final C config;

    public class_2794(class_1937 world, C config) {
        this.world = world;
        this.config = config;
    }

    /** getConfig */
    public C method_12109() {
        return config;
    }

    /** Fills the chunk's terrain (no hooks, no listeners). */
    public void fillTerrain(class_2818 chunk) {
        class_2680 bedrock = class_2246.field_9987.method_9564();
        class_2680 stone = class_2246.field_10340.method_9564();
        class_2680 dirt = class_2246.field_10566.method_9564();
        class_2680 grass = class_2246.field_10219.method_9564();
        int baseX = chunk.method_12004().method_8326();
        int baseZ = chunk.method_12004().method_8328();
        for (int x = baseX; x < baseX + 16; x++) {
            for (int z = baseZ; z < baseZ + 16; z++) {
                chunk.setBlockStateRaw(new class_2338(x, 0, z), bedrock);
                for (int y = 1; y <= SURFACE_Y - 3; y++) {
                    chunk.setBlockStateRaw(new class_2338(x, y, z), stone);
                }
                chunk.setBlockStateRaw(new class_2338(x, SURFACE_Y - 2, z), dirt);
                chunk.setBlockStateRaw(new class_2338(x, SURFACE_Y - 1, z), dirt);
                chunk.setBlockStateRaw(new class_2338(x, SURFACE_Y, z), grass);
            }
        }
    }

    /** Runs every feature of the chunk's biome, in generation step order, at the chunk's origin (its lowest x, z). */
    public void generateFeatures(class_1937 world, class_2818 chunk) {
        class_2338 origin = new class_2338(chunk.method_12004().method_8326(), 0, chunk.method_12004().method_8328());
        class_1959 biome = world.method_8310(origin);
        Random random = populationRandom(world.getSeed(), chunk.method_12004().field_9181, chunk.method_12004().field_9180);
        for (class_2893.class_2895 step : class_2893.class_2895.values()) {
            for (class_2975<?> feature : biome.method_8721(step)) {
                feature.method_12862(world, this, random, origin);
            }
        }
    }

    /** The random a chunk's features use: the same for the same world seed and chunk. */
    public static Random populationRandom(long worldSeed, int chunkX, int chunkZ) {
        Random random = new Random(worldSeed);
        long a = random.nextLong() | 1L;
        long b = random.nextLong() | 1L;
        return new Random((long) chunkX * a + (long) chunkZ * b ^ worldSeed);
    }

    /** getHeightOnGround: the y above the highest non-air block of the column (every heightmap type alike). */
    public int method_16397(int x, int z, class_2902.class_2903 type) {
        return world.method_8624(type, x, z);
    }

    /** getSeaLevel */
    public int method_16398() {
        return SURFACE_Y;
    }
}
