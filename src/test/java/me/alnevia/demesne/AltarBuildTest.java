package me.alnevia.demesne;

import static me.alnevia.demesne.AltarKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.MarbleAltarBlock;
import me.alnevia.demesne.block.StoneAltarBlock;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.AbstractMachineEntity;
import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.block.entity.StoneAltarEntity;
import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

/** The dowsing orb, building stone and marble altars, linking, the altar's item slot and its teardown. */
class AltarBuildTest {

    private static String lastMessage(class_1657 player) {
        List<class_1657.ChatMessage> messages = player.getChatMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
    }

    private static float angle(class_746 player, double x, double z, float yaw) {
        player.method_5814(x, Y, z);
        player.field_6031 = yaw;
        return DemItems.DOWSING_ORB.getPropertyGetter(new class_2960("angle")).call(orb(), TestGame.clientWorld(), player);
    }

    /** The needle points at the nearest heart, marks a demesne and its centre; use in the air tells the power. */
    @Test
    void orbPointsAtHeartsAndReportsPower() {
        class_2338 centre = heart(100, 0, 7);
        class_746 player = TestGame.clientPlayer();
        assertEquals(1.5F, angle(player, centre.method_10263() + 0.5, centre.method_10260() + 0.5, 0));
        assertEquals(1.0F, angle(player, centre.method_10263() - 6.5, centre.method_10260() + 0.5, 0));
        // three chunks west of the heart, on its z line: facing east points straight ahead, facing west behind
        assertEquals(0.0F, angle(player, centre.method_10263() - 48, centre.method_10260(), -90));
        assertEquals(0.5F, angle(player, centre.method_10263() - 48, centre.method_10260(), 90));
        assertEquals(2.0F, angle(player, 320000, 320000, 0));

        angle(player, centre.method_10263(), centre.method_10260(), 0);
        DemItems.DOWSING_ORB.method_7836(TestGame.clientWorld(), player, HAND);
        assertEquals("Demesne power level: 7.", lastMessage(player));
        angle(player, centre.method_10263() - 48, centre.method_10260(), 0);
        DemItems.DOWSING_ORB.method_7836(TestGame.clientWorld(), player, HAND);
        assertEquals("There is no demesne in this chunk.", lastMessage(player));
    }

    /** The orb on 2x2 stone bricks at a demesne's centre makes the stone altar; a second one is refused. */
    @Test
    void orbBuildsOneStoneAltarPerChunk() {
        class_2338 c = heart(120, 0, 3);
        fill(c, class_2246.field_10056.method_9564());
        use(orb(), c.method_10069(-1, 0, 1));
        assertEquals("Altar created.", lastMessage(TestGame.clientPlayer()));
        assertEquals(DemBlocks.STONE_ALTAR_MAIN, TestGame.world().method_8320(c).method_11614());
        for (class_2338 p : footprint(c)) {
            assertTrue(TestGame.world().method_8320(p).method_11614() instanceof StoneAltarBlock, p.toString());
        }
        assertTrue(TestGame.world().method_8321(c) instanceof StoneAltarEntity);

        class_2338 upper = c.method_10086(5);
        fill(upper, class_2246.field_10056.method_9564());
        use(orb(), upper);
        assertEquals("This chunk already has an altar.", lastMessage(TestGame.clientPlayer()));
        assertEquals(class_2246.field_10056, TestGame.world().method_8320(upper).method_11614());
    }

    /** Nothing is built off a demesne or on an incomplete footprint. */
    @Test
    void orbBuildsNothingOffADemesneOrOnThreeBricks() {
        class_2338 c = heart(130, 0, 3);
        fill(c, class_2246.field_10056.method_9564());
        TestGame.set(c.method_10069(-1, 0, 1), class_2246.field_10124.method_9564());
        use(orb(), c);
        class_2338 off = c.method_10069(32, 0, 0);
        fill(off, class_2246.field_10056.method_9564());
        use(orb(), off);
        assertEquals(class_2246.field_10056, TestGame.world().method_8320(c).method_11614());
        assertEquals(class_2246.field_10056, TestGame.world().method_8320(off).method_11614());
    }

    /** Smooth white marble under golden bars becomes the 8-block marble altar; without the bars nothing. */
    @Test
    void orbBuildsMarbleAltarUnderGoldenBars() {
        class_2338 c = heart(140, 0, 3);
        fill(c, DemBlocks.WHITE_MARBLE_SMOOTH.method_9564());
        use(orb(), c);
        assertEquals(DemBlocks.WHITE_MARBLE_SMOOTH, TestGame.world().method_8320(c).method_11614());
        fill(c.method_10084(), DemBlocks.GOLDEN_BARS.method_9564());
        use(orb(), c);
        assertEquals("Altar created.", lastMessage(TestGame.clientPlayer()));
        assertEquals(DemBlocks.MARBLE_ALTAR_MAIN, TestGame.world().method_8320(c).method_11614());
        for (class_2338 p : footprint(c)) {
            class_2680 upper = TestGame.world().method_8320(p.method_10084());
            assertEquals(DemBlocks.MARBLE_ALTAR, upper.method_11614());
            assertTrue(upper.method_11654(MarbleAltarBlock.UP));
            if (!p.equals(c)) {
                assertEquals(DemBlocks.MARBLE_ALTAR, TestGame.world().method_8320(p).method_11614());
                assertFalse(TestGame.world().method_8320(p).method_11654(MarbleAltarBlock.UP));
            }
        }
        assertTrue(TestGame.world().method_8321(c) instanceof AltarEntity);
    }

    /** Only the owner stores the altar in the orb; the orb links a machine in range and fails beyond it. */
    @Test
    void orbStoresOwnedAltarAndLinksMachinesInRange() {
        class_2338 c = stoneAltar(160, 0, 3).method_11016();
        class_1799 orb = orb();
        use(orb, c);
        assertFalse(orb.method_7985());
        claim(TestGame.player(), c);
        use(orb, c.method_10069(-1, 0, 1));
        assertEquals("Altar position stored in the dowsing orb.", lastMessage(TestGame.clientPlayer()));
        assertArrayEquals(new int[] {c.method_10263(), c.method_10264(), c.method_10260()}, orb.method_7969().method_10561("altarPos"));

        class_2338 tank = c.method_10069(-8, 0, 8);
        TestGame.set(tank, DemBlocks.LAVA_TANK.method_9564());
        use(orb, tank);
        assertEquals("Machine linked to the altar.", lastMessage(TestGame.clientPlayer()));
        assertEquals(c, ((AbstractMachineEntity) TestGame.world().method_8321(tank)).getAltarPos());
        // a machine in the next demesne, 9 blocks from the altar, is outside its influence of 8
        heart(159, 0, 3);
        class_2338 far = c.method_10069(-9, 0, 0);
        TestGame.set(far, DemBlocks.LAVA_TANK.method_9564());
        use(orb, far);
        assertEquals("Link failed: no altar at the stored position, or the machine is outside its range.", lastMessage(TestGame.clientPlayer()));
        assertNull(((AbstractMachineEntity) TestGame.world().method_8321(far)).getAltarPos());
    }

    /** Any altar block takes one held item into the altar, an empty hand takes it back; a full altar takes no more. */
    @Test
    void altarSlotTakesOneItemAndGivesItBack() {
        AbstractAltarEntity altar = stoneAltar(180, 0, 3);
        class_2338 c = altar.method_11016();
        class_3222 player = TestGame.player();
        class_1799 apples = new class_1799(class_1802.field_8279, 5);
        assertTrue(click(player, c.method_10069(-1, 0, 1), apples));
        assertEquals(4, apples.method_7947());
        assertEquals(class_1802.field_8279, altar.method_5438(0).method_7909());
        assertEquals(1, altar.method_5438(0).method_7947());
        assertFalse(click(player, c, apples));
        assertEquals(4, apples.method_7947());
        player.method_6122(HAND, class_1799.field_8037);
        int before = player.field_7514.count(class_1802.field_8279);
        assertTrue(click(player, c.method_10069(0, 0, 1), class_1799.field_8037));
        assertTrue(altar.method_5442());
        assertEquals(before + 1, player.field_7514.count(class_1802.field_8279));
    }

    /** Once claimed, a marble altar takes items from its owner only. */
    @Test
    void claimedMarbleAltarTakesItemsFromItsOwnerOnly() {
        AltarEntity altar = marbleAltar(200, 0, 3);
        class_2338 upper = altar.method_11016().method_10069(-1, 1, 1);
        claim(other(), upper);
        assertFalse(click(TestGame.player(), upper, new class_1799(class_1802.field_8279)));
        assertTrue(altar.method_5442());
        assertTrue(click(other(), upper, new class_1799(class_1802.field_8279)));
        assertEquals(class_1802.field_8279, altar.method_5438(0).method_7909());
    }

    /** Breaking one block of an altar clears all of it, so the chunk can take a new altar. */
    @Test
    void breakingOneBlockTearsTheAltarDown() {
        class_2338 stone = stoneAltar(220, 0, 3).method_11016();
        TestGame.world().method_8651(stone.method_10069(-1, 0, 0), false);
        class_2338 marble = marbleAltar(240, 0, 3).method_11016();
        TestGame.world().method_8651(marble.method_10069(0, 1, 1), false);
        for (class_2338 p : footprint(stone)) {
            assertEquals(class_2246.field_10124, TestGame.world().method_8320(p).method_11614());
        }
        for (class_2338 p : footprint(marble)) {
            assertEquals(class_2246.field_10124, TestGame.world().method_8320(p).method_11614());
            assertEquals(class_2246.field_10124, TestGame.world().method_8320(p.method_10084()).method_11614());
        }
        assertNull(TestGame.world().method_8321(stone));
        assertNull(TestGame.world().method_8321(marble));
        fill(stone, class_2246.field_10056.method_9564());
        use(orb(), stone);
        assertEquals(DemBlocks.STONE_ALTAR_MAIN, TestGame.world().method_8320(stone).method_11614());
    }
}
