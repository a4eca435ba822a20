/*
 * Tests a lava tank placed near an altar built by MachineSupport.poweredAltar: the tank gains lava
 * only after the orb links it to that altar, and right-clicks with held items move lava in or out
 * 1000 mB at a time, up to 8000 mB. The third test checks that a grinding hopper, a forge and the
 * tank each show the server's values in the client world within a tick or more. Each test builds
 * its altar at a different chunk pair and places its machines at its own coordinates.
 */
package me.alnevia.demesne;

import static me.alnevia.demesne.MachineSupport.carried;
import static me.alnevia.demesne.MachineSupport.click;
import static me.alnevia.demesne.MachineSupport.held;
import static me.alnevia.demesne.MachineSupport.hold;
import static me.alnevia.demesne.MachineSupport.link;
import static me.alnevia.demesne.MachineSupport.poweredAltar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.entity.ForgeEntity;
import me.alnevia.demesne.block.entity.GrindingHopperEntity;
import me.alnevia.demesne.block.entity.LavaTankEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

/** The lava tank makes lava from altar power and trades it for buckets; the client copies follow. */
class LavaTankSyncTest {
    private static final class_2350 UP = class_2350.field_11036;

    /**
     * Sets the tank block's default state at pos and returns the block entity there, cast to
     * LavaTankEntity; the cast throws if that block brings no such entity.
     */
    private static LavaTankEntity tank(class_2338 pos) {
        TestGame.set(pos, DemBlocks.LAVA_TANK.method_9564());
        return (LavaTankEntity) TestGame.world().method_8321(pos);
    }

    @Test
    void lavaTankFills5MilliBucketsPer5TicksFromAltarPower() {
        class_1799 orb = poweredAltar(9, 9);
        class_2338 pos = new class_2338(148, 65, 148);
        LavaTankEntity tank = tank(pos);
        // Fifty ticks with no link show that being near a powered altar alone adds nothing.
        TestGame.tick(50);
        assertEquals(0, tank.getLavaInMB(), "no lava before the link");
        link(orb, pos);
        TestGame.tick(100);
        int lava = tank.getLavaInMB();
        // 100 ticks at 5 mB per 5 ticks give 20 steps, or 100 mB; the lower bound of 95 allows one
        // step fewer, depending on where in the 5-tick cycle counting starts, and only multiples
        // of 5 are accepted.
        assertTrue(lava >= 95 && lava <= 100 && lava % 5 == 0, "100 ticks make 95 or 100 mB in steps of 5: " + lava);

        // With 95 to 100 mB, far below the 1000 mB one item takes, the click still returns true,
        // but the level and the stack of 2 both stay as they were.
        hold(new class_1799(class_1802.field_8550, 2));
        assertTrue(click(pos, UP));
        assertEquals(lava, tank.getLavaInMB(), "an empty bucket needs 1000 mB");
        assertEquals(2, held().method_7947());
    }

    @Test
    void bucketsFillAndEmptyByTheThousandAndWaterMakesObsidian() {
        poweredAltar(9, 10);
        class_2338 pos = new class_2338(148, 65, 164);
        LavaTankEntity tank = tank(pos);
        // An empty hand draws nothing; the click puts the warning into the player's chat, read
        // back by last.
        hold(class_1799.field_8037);
        click(pos, UP);
        assertEquals("Touching lava with your bare hands is not recommended!", last(TestGame.player()));

        // Each of the eight clicks adds 1000 mB and leaves the same item kind in the hand that the
        // first test held two of, so after click i the tank holds 1000 * i, 8000 at the end.
        for (int i = 1; i <= 8; i++) {
            hold(new class_1799(class_1802.field_8187));
            assertTrue(click(pos, UP));
            assertEquals(class_1802.field_8550, held().method_7909());
            assertEquals(1000 * i, tank.getLavaInMB());
        }
        // A ninth fill at 8000 mB is refused and the held item is left unchanged.
        hold(new class_1799(class_1802.field_8187));
        click(pos, UP);
        assertEquals(class_1802.field_8187, held().method_7909(), "a full tank takes no more");
        assertEquals(8000, tank.getLavaInMB());

        // From a stack of 3, one is used: 1000 mB leaves the tank (8000 to 7000) and the filled
        // item goes into the inventory, counted by carried.
        hold(new class_1799(class_1802.field_8550, 3));
        click(pos, UP);
        assertEquals(2, held().method_7947());
        assertEquals(1, carried(class_1802.field_8187), "the lava comes out in a bucket");
        assertEquals(7000, tank.getLavaInMB());

        // This item also takes 1000 mB (7000 to 6000), leaves the empty kind in the hand and adds
        // one item to the inventory.
        hold(new class_1799(class_1802.field_8705));
        click(pos, UP);
        assertEquals(class_1802.field_8550, held().method_7909());
        assertEquals(1, carried(class_1802.field_8281), "water on lava makes obsidian");
        assertEquals(6000, tank.getLavaInMB());
    }

    @Test
    void clientCopiesFollowUpdatesItemAgeAndTankLevel() {
        class_1799 orb = poweredAltar(10, 9);
        class_2338 hopperPos = new class_2338(164, 65, 148);
        class_2338 forgePos = hopperPos.method_10069(2, 0, 0);
        class_2338 tankPos = hopperPos.method_10069(4, 0, 0);
        TestGame.set(hopperPos, DemBlocks.GRINDING_HOPPER.method_9564());
        TestGame.set(forgePos, DemBlocks.FORGE.method_9564());
        tank(tankPos);
        link(orb, forgePos);
        link(orb, tankPos);

        // Seven of the held stack go into the hopper's slot 0; one tick later the client world's
        // copy must hold the same count.
        hold(new class_1799(class_1802.GRAVEL, 7));
        click(hopperPos, UP);
        TestGame.tick(1);
        GrindingHopperEntity hopperCopy = (GrindingHopperEntity) TestGame.clientWorld().method_8321(hopperPos);
        assertEquals(7, hopperCopy.method_5438(0).method_7947(), "the block entity update reached the client");

        hold(new class_1799(class_1802.IRON_ORE));
        click(forgePos, UP);
        // Over 40 ticks the forge's item age passes 30, and the client's copy must match it
        // exactly; the tank, linked over the same ticks, must have lava, and its client copy must
        // agree.
        TestGame.tick(40);
        ForgeEntity forge = (ForgeEntity) TestGame.world().method_8321(forgePos);
        assertTrue(forge.getItemAge() > 30);
        assertEquals(forge.getItemAge(), ((ForgeEntity) TestGame.clientWorld().method_8321(forgePos)).getItemAge());

        LavaTankEntity tank = (LavaTankEntity) TestGame.world().method_8321(tankPos);
        assertTrue(tank.getLavaInMB() > 0);
        assertEquals(tank.getLavaInMB(), ((LavaTankEntity) TestGame.clientWorld().method_8321(tankPos)).getLavaInMB());
    }

    /**
     * Text of the newest chat message the player holds; an empty message list would make get(-1)
     * throw.
     */
    private static String last(class_1657 player) {
        return player.getChatMessages().get(player.getChatMessages().size() - 1).getString();
    }
}
