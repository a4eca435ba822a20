package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.gui.TreatiseScreen;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DocItem;
import me.alnevia.demesne.ritual.Rituals;
import me.alnevia.demesne.util.CustomDataHolder;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The config file's gates: blacklisted rituals (and their treatise strips), the biome white list over the black list, SPAWN_GUIDE. */
class ConfigTest {

    @BeforeAll
    static void start() {
        TestGame.client("{\n"
                + "  TOTEM_BLACK_LIST: [\"flight_totem_activation\", \"redstone_recipe\"],\n"
                + "  BIOME_BLACK_LIST: [\"plains\"],\n"
                + "  BIOME_WHITE_LIST: [\"plains\"],\n"
                + "  SPAWN_GUIDE: false\n"
                + "}\n");
    }

    private static class_3965 hit(class_2338 pos) {
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
    }

    /** The player right-clicks the altar block holding the stack (empty: takes the altar's item). */
    private static void use(class_2338 pos, class_1799 stack) {
        class_3222 player = TestGame.player();
        player.method_6122(class_1268.field_5808, stack);
        DemBlocks.STONE_ALTAR_MAIN.method_9534(TestGame.world().method_8320(pos), TestGame.world(), pos, player, class_1268.field_5808, hit(pos));
    }

    @Test
    void blacklistedRitualsDoNotRun() {
        class_3222 player = TestGame.player();
        DemesneHeart heart = DemesneMap.getMap().values().iterator().next();
        class_2338 center = new class_2338((heart.getChunkX() << 4) + 8, 64, (heart.getChunkZ() << 4) + 7);
        for (class_2338 pos : new class_2338[] {center, center.method_10069(0, 0, 1), center.method_10069(-1, 0, 0), center.method_10069(-1, 0, 1)}) {
            TestGame.set(pos, class_2246.field_10056.method_9564());
        }
        player.method_6122(class_1268.field_5808, new class_1799(DemItems.DOWSING_ORB));
        DemItems.DOWSING_ORB.method_7884(new class_1838(player, class_1268.field_5808, hit(center)));
        AbstractAltarEntity altar = (AbstractAltarEntity) TestGame.world().method_8321(center);
        TestGame.tick(20); // the altar charges its reservoir

        // sugar starts the redstone recipe, which is blacklisted: it stays on the altar
        use(center, new class_1799(class_1802.field_8479));
        TestGame.tick(70);
        assertEquals(class_1802.field_8479, altar.method_5438(0).method_7909());
        // a diamond starts the spirit beacon recipe, which is not: the altar takes it in
        use(center, class_1799.field_8037);
        TestGame.tick(1);
        use(center, new class_1799(class_1802.field_8477));
        TestGame.tick(70);
        assertTrue(altar.method_5438(0).method_7960());

        assertNull(Rituals.getRitualFromName("flight_totem_activation"));
        assertNotNull(Rituals.getRitualFromName("healing_totem_activation"));
    }

    @Test
    void theTreatiseDrawsNoStripForABlacklistedRitual() {
        // page 14: the absorption and flight tablets' recipes and their rituals' strips
        class_1799 book = new class_1799(DemItems.TREATISE);
        DocItem.setPage(book, 14);
        TestGame.clientPlayer().method_6122(class_1268.field_5808, book);
        DemItems.TREATISE.method_7836(TestGame.clientWorld(), TestGame.clientPlayer(), class_1268.field_5808);
        long before = TestGame.client().method_1480().getGuiRenderCount();
        TestGame.tick(1);
        assertTrue(TestGame.client().field_1755 instanceof TreatiseScreen);
        // two recipe panels of five items each, and only the absorption ritual's four items
        assertEquals(14, TestGame.client().method_1480().getGuiRenderCount() - before);
        TestGame.client().method_1507(null);
    }

    @Test
    void biomeWhiteListWinsOverTheBlackList() {
        // plains is on both lists: the spawn chunks got their heart
        assertFalse(DemesneMap.getMap().isEmpty());
        class_3218 world = TestGame.world();
        world.setBiome(class_1972.field_9409);
        try {
            int before = DemesneMap.getMap().size();
            for (int x = 40; x < 56; x++) {
                for (int z = 40; z < 56; z++) {
                    world.generateChunk(x, z);
                }
            }
            // forest is on neither list, and the white list lets only its own biomes in
            assertEquals(before, DemesneMap.getMap().size());
        } finally {
            world.setBiome(class_1972.field_9451);
        }
    }

    @Test
    void noTreatiseWithoutSpawnGuide() {
        class_3222 player = TestGame.player();
        assertEquals(0, player.field_7514.count(DemItems.TREATISE));
        assertFalse(((CustomDataHolder) player).getCustomData().method_10545("book_recieved"));
    }
}
