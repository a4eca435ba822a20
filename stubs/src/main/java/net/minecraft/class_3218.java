// Stand-in for Minecraft 1.14.4's net.minecraft.server.world.ServerWorld (intermediary class_3218), written for this project.
package net.minecraft;

/**
 * The server's overworld. Chunks are generated when first touched (or through {@link #generateChunk}): the
 * generator's flat terrain, then every feature of the world's biome (see class_2794). A chunk touched by a feature
 * of another chunk gets its terrain at once and its own features when it is next touched outside generation.
 */
public class class_3218 extends class_1937 {
    private final class_2794<class_2888> generator;
    /** How many chunks are running their features right now (features touching other chunks do not chain). */
    private int generationDepth;

    public class_3218(net.minecraft.server.MinecraftServer server, long seed) {
        super(server, false, seed);
        this.generator = new class_2794<class_2888>(this, new class_2888());
    }

    public class_2794<class_2888> getChunkGenerator() {
        return generator;
    }

    /** Generates the chunk at chunk coordinates x, z (terrain and features) unless it exists; returns it. */
    public class_2818 generateChunk(int chunkX, int chunkZ) {
        return method_8497(chunkX, chunkZ);
    }

    @Override
    protected class_2818 createChunk(int chunkX, int chunkZ) {
        class_2818 chunk = new class_2818(this, new class_1923(chunkX, chunkZ));
        generator.fillTerrain(chunk);
        return chunk;
    }

    /** The chunk at x, z: generated, and its features run unless a feature of another chunk is being placed. */
    @Override
    public class_2818 method_8497(int chunkX, int chunkZ) {
        class_2818 chunk = super.method_8497(chunkX, chunkZ);
        if (!chunk.isDecorated() && generationDepth == 0) {
            chunk.setDecorated(true);
            generationDepth++;
            try {
                generator.generateFeatures(this, chunk);
            } finally {
                generationDepth--;
            }
            notifyChunkLoaded(chunk);
        }
        return chunk;
    }

    /** Listeners hear of a chunk once its features ran (see {@link #method_8497}). */
    @Override
    protected void onChunkCreated(class_2818 chunk) {
    }

    /** addPlayer: the player joins this world's entities and players. */
    public void method_18771(class_3222 player) {
        method_8649(player);
    }

    /**
     * spawnParticles: recorded as one particle event with the count as its data; returns the count (the game returns
     * how many players were sent the particles).
     */
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record(new Event("particle", particleId(effect), x, y, z, count, null));
        return count;
    }
}
