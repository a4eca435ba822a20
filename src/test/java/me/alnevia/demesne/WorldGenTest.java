/*
 * Tests generate square blocks of chunks on the shared world and inspect the result: hearts are
 * read back from the world-wide heart map, filtered to the generated range, and marble is counted
 * block by block. The biome is set for the whole world at once, so a test that changes it restores
 * it in finally for the tests that run after it in this JVM.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;

import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

/** New chunks run the biome features: demesne hearts (not in blacklisted biomes) and marble ore veins. */
class WorldGenTest {

    /** Generates the chunks x0..x0+size-1, z0..z0+size-1 and returns the hearts that appeared in them. */
    private static List<DemesneHeart> generate(int x0, int z0, int size) {
        for (int x = x0; x < x0 + size; x++) {
            for (int z = z0; z < z0 + size; z++) {
                TestGame.world().generateChunk(x, z);
            }
        }
        // The map holds every heart in the world, including the spawn chunks' hearts and those
        // from earlier calls, so only hearts inside the range count; generate(10, 10, 16) keeps
        // chunk coordinates 10 to 25.
        List<DemesneHeart> hearts = new ArrayList<>();
        for (DemesneHeart heart : DemesneMap.getMap().values()) {
            if (heart.getChunkX() >= x0 && heart.getChunkX() < x0 + size && heart.getChunkZ() >= z0 && heart.getChunkZ() < z0 + size) {
                hearts.add(heart);
            }
        }
        return hearts;
    }

    /** Smooth white marble blocks in the chunk. */
    private static int marbleIn(int chunkX, int chunkZ) {
        int count = 0;
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
            for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
                // The scan runs up to y 79, above 60, so marble placed above the stone layer fails
                // the check below.
                for (int y = 0; y < 80; y++) {
                    if (TestGame.world().method_8320(new class_2338(x, y, z)).method_11614() == DemBlocks.WHITE_MARBLE_SMOOTH) {
                        assertTrue(y >= 1 && y <= 60, "marble replaces the stone layer only");
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Test
    void newChunksGetHeartsSixChunksApartAndMarbleVeins() {
        TestGame.world().setBiome(class_1972.field_9451);
        List<DemesneHeart> hearts = generate(10, 10, 16);
        assertTrue(hearts.size() >= 3, "hearts: " + hearts.size());
        for (DemesneHeart heart : hearts) {
            assertTrue(heart.getBasePL() >= 1 && heart.getBasePL() <= 10);
            // Each heart is compared with every heart in the map, not just this range, by distance
            // in chunks; hearts at chunk offsets (3, 5) would be about 5.83 apart and fail.
            for (DemesneHeart other : DemesneMap.getMap().values()) {
                double distance = Math.hypot(heart.getChunkX() - other.getChunkX(), heart.getChunkZ() - other.getChunkZ());
                assertTrue(other == heart || distance >= 6, "hearts too close: " + distance);
            }
        }
        assertTrue(marbleIn(12, 12) > 0);
        // the spawn chunks generated when the world loaded hold one heart (they all lie within 6 chunks of each other)
        assertEquals(1, generate(-2, -2, 5).size());
    }

    @Test
    void riverChunksGetNoHeartsButStillMarble() {
        class_3218 world = TestGame.world();
        world.setBiome(class_1972.field_9438);
        try {
            assertTrue(generate(-40, -40, 16).isEmpty());
            assertTrue(marbleIn(-35, -35) > 0);
        } finally {
            world.setBiome(class_1972.field_9451);
        }
        // With the biome restored, the range -60 to -45, which shares no chunk with -40 to -25,
        // does get hearts, so the empty result above came from the biome.
        assertFalse(generate(-60, -60, 16).isEmpty());
    }
}
