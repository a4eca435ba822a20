/*
 * Writes a demesne map file with one entry, chunk 40, 40 at base power level 7, into a new game
 * directory, then starts a dedicated server on that directory. The map must then hold that entry
 * and, because the spawn chunks add their own hearts, more than one. After server.save() the power
 * levels read from the file must equal those held in memory.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.alnevia.demesne.core.DemesneMap;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** Under a dedicated server: the world's demesne map is loaded when the world loads and written when it saves. */
class MapServerTest {

    @Test
    void dedicatedServerLoadsAndSavesTheDemesneMap() throws IOException {
        File dir = TestGame.newGameDir(null);
        File file = new File(dir, Launcher.LEVEL_NAME + "/Demesne/dMap.json");
        file.getParentFile().mkdirs();
        // The entry's key uses the "x, z" form, the same form JoinTest compares against
        // SaveLoadTest.levels.
        Files.write(file.toPath(), "{\"40, 40\":{\"chunkX\":40,\"chunkZ\":40,\"basePowerLevel\":7}}".getBytes(StandardCharsets.UTF_8));

        MinecraftServer server = Launcher.startServer(dir, Launcher.LEVEL_NAME);
        assertEquals(7, DemesneMap.getMapping(40, 40).getBasePL());
        assertTrue(DemesneMap.getMap().size() > 1, "the spawn chunks add their heart to the loaded map");
        server.save();
        assertEquals(SaveLoadTest.levels(), SaveLoadTest.savedLevels(file));
    }
}
