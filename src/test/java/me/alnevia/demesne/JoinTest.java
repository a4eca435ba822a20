package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.DemesneEntryPacket;
import me.alnevia.demesne.util.CustomDataHolder;
import me.alnevia.demesne.core.DemesneMap;

import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** A joining player is sent every heart of the map and, once, the treatise; the flag survives respawning. */
class JoinTest {

    /** The DemesneEntryPacket payloads sent to the player, as "x, z" to power level, and their count. */
    private static Map<String, Integer> entries(class_3222 player, int[] count) {
        Map<String, Integer> entries = new TreeMap<>();
        for (class_2596<?> packet : player.field_13987.getSentPackets()) {
            if (packet instanceof class_2658 && ((class_2658) packet).getChannel().equals(DemesneEntryPacket.ID)) {
                ByteBuf data = ((class_2658) packet).getData().unwrap();
                entries.put(data.getInt(0) + ", " + data.getInt(4), data.getInt(8));
                count[0]++;
            }
        }
        return entries;
    }

    private static boolean bookFlag(class_3222 player) {
        return ((CustomDataHolder) player).getCustomData().method_10577("book_recieved");
    }

    @Test
    void joiningPlayerGetsEveryHeartAndTheTreatise() {
        TestGame.client();
        class_3222 player = TestGame.player();
        Map<String, Integer> hearts = SaveLoadTest.levels();
        int[] count = {0};
        assertEquals(hearts, entries(player, count));
        assertEquals(hearts.size(), count[0]);
        // The client's handler fills Demesne's DemesneMap, which the integrated server shares: emptied while the
        // packets wait for the client's next frame, it is filled again from them.
        DemesneMap.setMap(new HashMap<>());
        TestGame.tick(1);
        assertEquals(hearts, SaveLoadTest.levels());
        assertEquals(1, player.field_7514.count(DemItems.TREATISE));
        assertTrue(bookFlag(player));
    }

    @Test
    void respawnedPlayerKeepsTheFlagAndGetsNoSecondTreatise() {
        MinecraftServer server = TestGame.server();
        class_3222 alex = server.connectPlayer("Alex", UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes(StandardCharsets.UTF_8)));
        assertEquals(1, alex.field_7514.count(DemItems.TREATISE));
        class_3222 respawned = server.respawnPlayer(alex, false);
        // after a death the inventory is empty, and the flag carried over keeps the book from being given again
        assertEquals(0, respawned.field_7514.count(DemItems.TREATISE));
        assertTrue(bookFlag(respawned));
        int[] count = {0};
        entries(respawned, count);
        assertEquals(2 * DemesneMap.getMap().size(), count[0]);
    }
}
