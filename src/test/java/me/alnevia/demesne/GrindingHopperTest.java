/*
 * Checks the grinding hopper by placing it with a chosen FACING and linking it to a powered altar
 * stack. The test feeds it by right-clicks, ticks the world, then counts what ends up in the
 * hopper's slots, a chest or an oven. Slot 0 is the input and the later slots take results, which
 * the last test fills by hand to test room. One test adds a crushing recipe to the server's recipe
 * manager at run time, so the hopper's output is something the oven below can smoke.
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

import com.google.gson.JsonParser;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.GrindingHopperBlock;
import me.alnevia.demesne.block.entity.GrindingHopperEntity;
import me.alnevia.demesne.block.entity.OvenEntity;
import me.alnevia.demesne.recipe.DemRecipes;

import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

/** The grinding hopper crushes by the demesne:crushing recipes and pushes its output on. */
class GrindingHopperTest {
    private static final class_2350 UP = class_2350.field_11036;
    private static final class_2350 DOWN = class_2350.field_11033;

    /**
     * Places the hopper with the given facing and returns its block entity. The tests rely on DOWN
     * sending output to the block below, and on east sending the lower hopper's output into the
     * chest beside it.
     */
    private static GrindingHopperEntity hopper(class_2338 pos, class_2350 facing) {
        TestGame.set(pos, DemBlocks.GRINDING_HOPPER.method_9564().method_11657(GrindingHopperBlock.FACING, facing));
        return (GrindingHopperEntity) TestGame.world().method_8321(pos);
    }

    /** How many of the item (null: of any item) the inventory holds. */
    private static int count(class_1263 inventory, class_1792 item) {
        int count = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            // Empty stacks are skipped before the item test, so a null item counts every filled
            // stack. For example, slots holding 3 sand and 2 flint give 5 for null and 3 for sand.
            count += !stack.method_7960() && (item == null || stack.method_7909() == item) ? stack.method_7947() : 0;
        }
        return count;
    }

    @Test
    void crushesCobblestoneToGravelAboveAndGravelToSandIntoAChest() {
        class_1799 orb = poweredAltar(0, 9);
        class_2338 upper = new class_2338(4, 66, 148);
        class_2338 lower = upper.method_10074();
        GrindingHopperEntity top = hopper(upper, DOWN);
        GrindingHopperEntity bottom = hopper(lower, class_2350.field_11034);
        TestGame.set(lower.method_10078(), class_2246.field_10034.method_9564());
        link(orb, upper);
        link(orb, lower);

        hold(new class_1799(class_1802.COBBLESTONE, 16));
        assertTrue(click(upper, UP));
        assertTrue(held().method_7960(), "the hopper takes the held stack");
        // the bonus loot rolls with the world's random: 16 rolls of a 1 in 4 flint, and a fixed seed
        TestGame.world().field_9229.setSeed(18L);
        // 1900 ticks cover both crushing steps for all 16 items, plus the moves between the
        // hoppers and into the chest.
        TestGame.tick(1900);

        class_1263 chest = (class_1263) TestGame.world().method_8321(lower.method_10078());
        // 16 cobblestone crushed above give 16 gravel. Pushed down and crushed again, these give
        // 16 sand in the chest.
        assertEquals(16, count(chest, class_1802.SAND), "one sand per gravel, one gravel per cobblestone");
        assertTrue(count(chest, class_1802.FLINT) > 0, "gravel's bonus flint");
        assertTrue(bottom.method_5442(), "the lower hopper pushed all it made");
        // The upper hopper's sand count equals its total item count, so sand is the only thing
        // left above.
        assertEquals(count(top, class_1802.SAND), count(top, null), "only cobblestone's bonus sand, which the lower hopper cannot take, stays above");
    }

    @Test
    void pushesIntoTheInputOfAnOvenBelow() {
        // a data pack's crushing recipe whose result smokes
        TestGame.server().method_3772().add(DemRecipes.CRUSHING_SERIALIZER.method_8121(new class_2960("demesne_test", "crushing/wheat"),
                new JsonParser().parse("{\"type\":\"demesne:crushing\",\"ingredient\":{\"item\":\"minecraft:wheat\"},"
                        + "\"result\":{\"item\":\"minecraft:potato\"}}").getAsJsonObject()));
        // The added recipe turns wheat into a potato, which the oven can take as input.
        class_1799 orb = poweredAltar(-1, 9);
        class_2338 pos = new class_2338(-12, 66, 148);
        hopper(pos, DOWN);
        TestGame.set(pos.method_10074(), DemBlocks.OVEN.method_9564());
        link(orb, pos);
        link(orb, pos.method_10074());

        hold(new class_1799(class_1802.WHEAT));
        assertTrue(click(pos, UP));
        // 230 ticks cover the crush, the push into the oven's input and the oven's 101-tick smoke.
        TestGame.tick(230);
        OvenEntity oven = (OvenEntity) TestGame.world().method_8321(pos.method_10074());
        assertEquals(class_1802.field_8512, oven.method_5438(1).method_7909(), "the potato went into the oven and was smoked");
    }

    @Test
    void rightClicksPutCrushableItemsInAndTakeByTheClickedFace() {
        class_1799 orb = poweredAltar(1, 9);
        class_2338 pos = new class_2338(20, 65, 148);
        GrindingHopperEntity hopper = hopper(pos, DOWN);

        hold(new class_1799(class_1802.SAND, 5));
        // Sand has no crushing recipe, so the click fails and all 5 stay in the hand.
        assertFalse(click(pos, UP), "sand has no crushing recipe");
        assertEquals(5, held().method_7947());
        assertTrue(hopper.method_5442());

        // 60 and then 10 of the same item merge to 64 in slot 0, leaving 6 of the second stack in
        // the hand.
        hold(new class_1799(class_1802.field_8606, 60));
        assertTrue(click(pos, UP));
        hold(new class_1799(class_1802.field_8606, 10));
        assertTrue(click(pos, UP));
        assertEquals(64, hopper.method_5438(0).method_7947(), "merged up to a full stack");
        assertEquals(6, held().method_7947());

        link(orb, pos);
        // 105 powered ticks crush one of the 64 inputs. That leaves 63 in slot 0 and 4 bone meal
        // in slot 1, as the two takes below show.
        TestGame.tick(105);
        hold(class_1799.field_8037);
        assertFalse(click(pos, DOWN), "the bottom face gives nothing");
        assertTrue(click(pos, class_2350.field_11043));
        assertEquals(4, carried(class_1802.BONE_MEAL), "the north face gives output slot 1");
        hold(class_1799.field_8037);
        assertTrue(click(pos, UP));
        assertEquals(63, carried(class_1802.field_8606), "the top face gives the input back");
        assertTrue(hopper.method_5442());
    }

    @Test
    void aResultThatOnlyPartlyFitsMovesNothingUntilThereIsRoom() {
        class_1799 orb = poweredAltar(2, 9);
        class_2338 pos = new class_2338(36, 65, 148);
        GrindingHopperEntity hopper = hopper(pos, DOWN);
        link(orb, pos);
        // Slots 1 to 3 are full with cobblestone, and slot 4 holds 62 bone meal. That leaves room
        // for 2, against a result of 4.
        for (int slot = 1; slot < 4; slot++) {
            hopper.method_5447(slot, new class_1799(class_1802.COBBLESTONE, 64));
        }
        hopper.method_5447(4, new class_1799(class_1802.BONE_MEAL, 62));

        hold(new class_1799(class_1802.field_8606));
        assertTrue(click(pos, UP));
        TestGame.tick(105);
        // The result is placed whole or not at all, so slot 4 stays at 62 and the bone stays in
        // slot 0.
        assertEquals(62, hopper.method_5438(4).method_7947(), "a bone's 4 bone meal do not fit in 2");
        assertEquals(1, hopper.method_5438(0).method_7947());

        hold(class_1799.field_8037);
        // The north click takes slot 1's cobblestone, freeing a whole slot. The next 105 ticks
        // then crush the waiting bone: 62 + 4 = 66 bone meal in all.
        assertTrue(click(pos, class_2350.field_11043));
        TestGame.tick(105);
        assertTrue(hopper.method_5438(0).method_7960());
        assertEquals(66, count(hopper, class_1802.BONE_MEAL), "one bone gives 4 bone meal, no more");
    }
}
