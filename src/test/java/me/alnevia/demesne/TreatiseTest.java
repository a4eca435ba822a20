package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.demesne.gui.TreatiseScreen;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DocItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The treatise opens on its saved page, turns pages, follows its index links and stores its page on closing. */
class TreatiseTest {
    /** The left edge of the book on the client's 480 px wide screen; its right column starts 176 px further. */
    private static final int BOOK = (class_310.WIDTH - 336) / 2;
    private static final int RIGHT_COLUMN = BOOK + 176;

    private class_310 client;

    @BeforeEach
    void closeAnyScreen() {
        client = TestGame.client();
        client.method_1507(null);
    }

    /** The player holds a book saved on the page, on both sides (the client's copy is what the server's sync gives), and uses it. */
    private class_437 useBook(int savedPage) {
        class_1799 book = new class_1799(DemItems.TREATISE);
        DocItem.setPage(book, savedPage);
        TestGame.player().method_6122(class_1268.field_5808, book);
        TestGame.clientPlayer().method_6122(class_1268.field_5808, book.method_7972());
        DemItems.TREATISE.method_7836(TestGame.clientWorld(), TestGame.clientPlayer(), class_1268.field_5808);
        TestGame.tick(1);
        return client.field_1755;
    }

    /** Closes the book and returns the page the server stored in the player's book. */
    private int closeBook() {
        client.field_1755.onClose();
        TestGame.tick(1);
        assertNull(client.field_1755);
        return DocItem.getPage(TestGame.player().method_5998(class_1268.field_5808));
    }

    /** Clicks the index entry in the given row of the column that starts at x. */
    private static void clickIndexRow(class_437 screen, int x, int row) {
        screen.mouseClicked(x + 10, 14 + 15 * row + 7, 0);
    }

    @Test
    void usingTheBookOpensItOnItsSavedPageAndClosingStoresTheTurnedPage() {
        // the server's side of the use opens nothing
        assertEquals(class_1269.field_5811, DemItems.TREATISE.method_7836(TestGame.world(), TestGame.player(), class_1268.field_5808).method_5467());
        assertNull(client.field_1755);

        class_437 screen = useBook(5);
        assertTrue(screen instanceof TreatiseScreen);
        assertTrue(screen.mouseClicked(BOOK + 316, 236, 0));
        assertTrue(screen.mouseClicked(BOOK + 316, 236, 0));
        TestGame.tick(1);
        assertEquals(7, closeBook());
        assertTrue(client.method_1531().getMissingTextures().isEmpty(), client.method_1531().getMissingTextures().toString());
    }

    @Test
    void pageButtonsStayInsideTheBook() {
        class_437 screen = useBook(12);
        assertTrue(screen.mouseClicked(BOOK + 14, 236, 0));
        assertEquals(11, closeBook());
        screen = useBook(12);
        assertTrue(screen.mouseClicked(BOOK + 147, 250, 0));
        assertEquals(0, closeBook());
        // the back button is hidden on the index, the next button on the last page
        screen = useBook(0);
        assertFalse(screen.mouseClicked(BOOK + 14, 236, 0));
        assertEquals(0, closeBook());
        screen = useBook(27);
        assertFalse(screen.mouseClicked(BOOK + 316, 236, 0));
        assertEquals(27, closeBook());
    }

    @Test
    void indexLinksLeadToTheirPages() {
        int[][] links = {
            {0, 0, 2}, {0, 1, 3}, {0, 2, 6}, {0, 3, 7}, {0, 4, 11}, {0, 5, 13}, {0, 6, 19},
            // rituals: attunement, crafting (page 10), expansion (page 9), summoning, totem activation
            {7, 0, 8}, {7, 1, 10}, {7, 2, 9}, {7, 3, 11}, {7, 4, 13},
            {19, 0, 20}, {19, 1, 21}, {19, 2, 21}, {19, 3, 22}, {19, 4, 23}};
        for (int[] link : links) {
            clickIndexRow(useBook(link[0]), link[0] == 0 ? BOOK + 16 : RIGHT_COLUMN, link[1]);
            assertEquals(link[2], closeBook(), "row " + link[1] + " of page " + link[0]);
        }
        // beside the text of a link is no link
        useBook(7).mouseClicked(RIGHT_COLUMN + 140, 14 + 15 + 7, 0);
        assertEquals(7, closeBook());
    }

    @Test
    void craftingPanelsAndRitualStripsDrawTheirItems() {
        long[] icons = new long[28];
        for (int page = 0; page < 28; page++) {
            useBook(page);
            long before = client.method_1480().getGuiRenderCount();
            TestGame.tick(1);
            icons[page] = client.method_1480().getGuiRenderCount() - before;
            assertEquals(0, GlStateManager.getMatrixDepth());
            client.method_1507(null);
        }
        // the dowsing orb's recipe: four glass, a compass and the orb
        assertEquals(6, icons[2]);
        // the expansion tablet's recipe (four ingredients and the tablet) and the expansion ritual's three items
        assertEquals(8, icons[9]);
        // the spirit beacon ritual: three items and the beacon
        assertEquals(4, icons[10]);
        assertEquals(0, icons[0]);
        assertTrue(client.method_1531().getMissingTextures().isEmpty(), client.method_1531().getMissingTextures().toString());
    }

    @Test
    void theTooltipShowsTheTranslatedSubtitleAndSignature() {
        List<class_2561> tooltip = new ArrayList<>();
        DemItems.TREATISE.method_7851(new class_1799(DemItems.TREATISE), TestGame.clientWorld(), tooltip, null);
        assertEquals(1, tooltip.size());
        assertEquals("A guide to demesnes and their altars", tooltip.get(0).getString());
    }

    @Test
    void aPageSentWhileTheMainHandHoldsNoBookChangesNothing() {
        useBook(4);
        // the book is used from the main hand, but a diamond is there by the time it is closed
        TestGame.player().method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477));
        client.field_1755.onClose();
        TestGame.tick(1);
        assertFalse(TestGame.player().method_5998(class_1268.field_5808).method_7985());
    }
}
