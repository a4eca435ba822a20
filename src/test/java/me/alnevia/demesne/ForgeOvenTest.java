/*
 * Checks the forge and the oven as a player meets them, through the shared MachineSupport helpers.
 * Each test gets a stack from poweredAltar, places the machine, and usually passes both to link.
 * It then feeds items with hold and click and advances the world with TestGame.tick. Slot 0 is the
 * input and slot 1 the output. The tick counts bracket the working time: after 100 powered ticks
 * slot 1 is still empty and the block is lit. One tick later the input is gone, the result sits in
 * slot 1, and LIT is off.
 */
package me.alnevia.demesne;

import static me.alnevia.demesne.MachineSupport.carried;
import static me.alnevia.demesne.MachineSupport.click;
import static me.alnevia.demesne.MachineSupport.held;
import static me.alnevia.demesne.MachineSupport.hold;
import static me.alnevia.demesne.MachineSupport.link;
import static me.alnevia.demesne.MachineSupport.poweredAltar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.ForgeBlock;
import me.alnevia.demesne.block.OvenBlock;
import me.alnevia.demesne.block.entity.ForgeEntity;
import me.alnevia.demesne.block.entity.OvenEntity;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

/** The forge casts ores into ingots, the oven smokes food, both on a linked altar's power. */
class ForgeOvenTest {
    /**
     * click takes the clicked face. In these tests UP puts in or takes back the input, and NORTH
     * takes the output.
     */
    private static final class_2350 UP = class_2350.field_11036;
    private static final class_2350 NORTH = class_2350.field_11043;

    @Test
    void forgeCastsAnOreIntoItsIngotAfter100PoweredTicks() {
        class_1799 orb = poweredAltar(8, 0);
        class_2338 pos = new class_2338(132, 65, 3);
        TestGame.set(pos, DemBlocks.FORGE.method_9564());
        link(orb, pos);
        ForgeEntity forge = (ForgeEntity) TestGame.world().method_8321(pos);

        hold(new class_1799(class_1802.IRON_ORE, 3));
        assertTrue(click(pos, UP));
        assertEquals(2, held().method_7947(), "one ore goes in");
        // After 100 ticks the cast has not finished. The 101st tick finishes it, which is why the
        // checks are split as 100 then 1.
        TestGame.tick(100);
        assertTrue(TestGame.world().method_8320(pos).method_11654(ForgeBlock.LIT), "the forge burns while casting");
        assertTrue(forge.method_5438(1).method_7960());
        TestGame.tick(1);
        assertTrue(forge.method_5438(0).method_7960());
        assertEquals(class_1802.field_8620, forge.method_5438(1).method_7909());
        assertFalse(TestGame.world().method_8320(pos).method_11654(ForgeBlock.LIT));

        hold(class_1799.field_8037);
        assertTrue(click(pos, NORTH));
        assertEquals(1, carried(class_1802.field_8620), "the player takes the ingot");
        assertTrue(forge.method_5442());
    }

    @Test
    void forgeRefusesANonOreAndKeepsItsInputOnceTheCastIsUnderWay() {
        class_1799 orb = poweredAltar(8, -3);
        class_2338 pos = new class_2338(132, 65, -45);
        TestGame.set(pos, DemBlocks.FORGE.method_9564());
        ForgeEntity forge = (ForgeEntity) TestGame.world().method_8321(pos);

        hold(new class_1799(class_1802.COBBLESTONE));
        // A refused click returns false and leaves the single cobblestone in the hand.
        assertFalse(click(pos, UP), "cobblestone has no blasting result");
        assertEquals(1, held().method_7947());
        assertTrue(forge.method_5442());

        // unlinked, the forge has no power: the ore waits
        hold(new class_1799(class_1802.IRON_ORE));
        // The forge is not linked yet, so it accepts the ore, but its item age is still 0 after 30
        // ticks.
        assertTrue(click(pos, UP));
        TestGame.tick(30);
        assertEquals(0, forge.getItemAge());
        hold(class_1799.field_8037);
        assertTrue(click(pos, UP));
        assertEquals(1, carried(class_1802.IRON_ORE), "the input can be taken back before the cast is under way");
        assertTrue(forge.method_5442());

        // The iron ore was taken back before this link. Gold ore then goes in, so the cast that
        // finishes below is gold's alone.
        link(orb, pos);
        hold(new class_1799(class_1802.GOLD_ORE));
        assertTrue(click(pos, UP));
        // After 20 powered ticks the cast is under way. The empty-hand top click therefore returns
        // true but leaves the ore in slot 0.
        TestGame.tick(20);
        hold(class_1799.field_8037);
        assertTrue(click(pos, UP));
        assertEquals(class_1802.GOLD_ORE, forge.method_5438(0).method_7909(), "no taking once the cast is under way");
        assertEquals(0, carried(class_1802.GOLD_ORE));
        // 20 + 81 = 101 powered ticks, the same count that finished the iron cast in the first
        // test, so slot 1 now holds the result.
        TestGame.tick(81);
        assertEquals(class_1802.field_8695, forge.method_5438(1).method_7909(), "the taken-back iron ore leaves no cast behind");
    }

    @Test
    void ovenSmokesOneFoodItemAfter100PoweredTicks() {
        class_1799 orb = poweredAltar(-9, 0);
        class_2338 pos = new class_2338(-140, 65, 3);
        TestGame.set(pos, DemBlocks.OVEN.method_9564());
        link(orb, pos);
        OvenEntity oven = (OvenEntity) TestGame.world().method_8321(pos);

        hold(new class_1799(class_1802.COBBLESTONE));
        assertFalse(click(pos, UP), "cobblestone does not smoke");
        // a potato taken back early leaves nothing staged for the next input
        hold(new class_1799(class_1802.field_8567));
        assertTrue(click(pos, UP));
        TestGame.tick(5);
        hold(class_1799.field_8037);
        assertTrue(click(pos, UP));
        assertEquals(1, carried(class_1802.field_8567));
        // With 2 beef held, one goes in and one stays in the hand. A second click is refused while
        // the input slot is filled.
        hold(new class_1799(class_1802.BEEF, 2));
        assertTrue(click(pos, UP));
        assertEquals(1, held().method_7947(), "one item goes in");
        assertFalse(click(pos, UP), "and only one");
        TestGame.tick(100);
        assertTrue(TestGame.world().method_8320(pos).method_11654(OvenBlock.LIT));
        assertTrue(oven.method_5438(1).method_7960());
        TestGame.tick(1);
        assertTrue(oven.method_5438(0).method_7960());
        assertEquals(class_1802.COOKED_BEEF, oven.method_5438(1).method_7909());
        assertFalse(TestGame.world().method_8320(pos).method_11654(OvenBlock.LIT));

        hold(class_1799.field_8037);
        assertTrue(click(pos, NORTH));
        // Taking from the north face gives 2 cooked beef from one raw beef.
        assertEquals(2, carried(class_1802.COOKED_BEEF), "the oven gives one more than the smoking recipe");
    }
}
