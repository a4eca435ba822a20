package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.CustomDataHolder;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/** Under the integrated server: the demesne map and the player's book flag are saved with the world and loaded with it. */
class SaveLoadTest {

    /** The map's hearts as "x, z" to power level. */
    static Map<String, Integer> levels() {
        Map<String, Integer> levels = new TreeMap<>();
        for (Map.Entry<String, DemesneHeart> entry : DemesneMap.getMap().entrySet()) {
            levels.put(entry.getKey(), entry.getValue().getBasePL());
        }
        return levels;
    }

    /** The saved map file as "x, z" to power level. */
    static Map<String, Integer> savedLevels(File file) throws IOException {
        Map<String, Integer> levels = new TreeMap<>();
        try (Reader reader = new FileReader(file)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (String key : json.keySet()) {
                levels.put(key, json.getAsJsonObject(key).get("basePowerLevel").getAsInt());
            }
        }
        return levels;
    }

    @Test
    void demesneMapIsSavedWithTheWorldAndLoadedWithIt() throws IOException {
        TestGame.client();
        Map<String, Integer> hearts = levels();
        assertFalse(hearts.isEmpty());
        TestGame.server().save();
        assertEquals(hearts, savedLevels(new File(TestGame.server().getWorldDirectory(), "Demesne/dMap.json")));
        // a new session starts with an empty map: loading the world fills it from the file
        DemesneMap.setMap(new HashMap<>());
        TestGame.restart();
        assertEquals(hearts, levels());
    }

    @Test
    void anEmptyMapFileLeavesTheMapAsItWas() throws IOException {
        TestGame.client();
        Map<String, Integer> hearts = levels();
        TestGame.server().save();
        // as a save cut short leaves it
        new FileWriter(new File(TestGame.server().getWorldDirectory(), "Demesne/dMap.json")).close();
        TestGame.restart();
        assertEquals(hearts, levels());
    }

    @Test
    void treatiseIsNotGivenAgainAfterSaveAndLoad() {
        TestGame.client();
        assertEquals(1, TestGame.player().field_7514.count(DemItems.TREATISE));
        TestGame.server().save();
        TestGame.restart();
        class_3222 player = TestGame.player();
        assertEquals(1, player.field_7514.count(DemItems.TREATISE));
        assertTrue(((CustomDataHolder) player).getCustomData().method_10577("book_recieved"));
    }
}
