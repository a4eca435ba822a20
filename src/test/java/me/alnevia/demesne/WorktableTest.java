/*
 * Tests drive an alchemist worktable the way a player would. Each test places a table in its own
 * chunk, links it to a powered altar there, clicks items onto spots of its top face and runs the
 * shared game for 301 ticks per job before reading the slots back. Slot 0 takes the ingredient,
 * slots 1 to 4 the bottles and slot 5 a reagent. Each reagent run acts on the potions in slots 1
 * to 4 together and leaves a glass bottle as it is, so later steps in the reagent test build on
 * earlier ones.
 */
package me.alnevia.demesne;

import static me.alnevia.demesne.MachineSupport.carried;
import static me.alnevia.demesne.MachineSupport.click;
import static me.alnevia.demesne.MachineSupport.hold;
import static me.alnevia.demesne.MachineSupport.link;
import static me.alnevia.demesne.MachineSupport.poweredAltar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.WorktableBlock;
import me.alnevia.demesne.block.entity.WorktableEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.recipe.AlchemyRecipes;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

/** The alchemist worktable brews, applies alchemy recipes and reagents to its four potions. */
class WorktableTest {
    private static final class_2350 UP = class_2350.field_11036;
    /** Where each slot lies on the top face of a table facing north: ingredient, four bottles, reagent. */
    private static final double[][] SLOT_AT = { { 0.8, 0.8 }, { 0.8, 0.2 }, { 0.6, 0.2 }, { 0.4, 0.2 }, { 0.2, 0.2 }, { 0.5, 0.7 } };

    /**
     * Callers pass a position inside the chunk they name, so no two tests share a chunk: for (4,
     * 65, -140), 4 >> 4 = 0 and -140 >> 4 = -9 give chunk (0, -9). The block entity is read back
     * only after the table is placed and the orb linked to it.
     */
    private static WorktableEntity table(int chunkX, int chunkZ, class_2338 pos) {
        class_1799 orb = poweredAltar(chunkX, chunkZ);
        TestGame.set(pos, DemBlocks.ALCHEMIST_WORKTABLE.method_9564());
        link(orb, pos);
        return (WorktableEntity) TestGame.world().method_8321(pos);
    }

    /** The player puts one of the stack into the slot by clicking its place on the table. */
    private static boolean put(WorktableEntity table, int slot, class_1799 stack) {
        // The stack goes into the hand first because the click uses what the hand holds; the
        // result tells whether the table took it.
        hold(stack);
        return click(table.method_11016(), UP, SLOT_AT[slot][0], SLOT_AT[slot][1]);
    }

    private static class_1799 potion(class_1842 potion) {
        return class_1844.method_8061(new class_1799(class_1802.field_8574), potion);
    }

    @Test
    void brewsFourWaterBottlesWithNetherWart() {
        WorktableEntity table = table(0, -9, new class_2338(4, 65, -140));
        for (int slot = 1; slot <= 4; slot++) {
            assertTrue(put(table, slot, potion(class_1847.WATER)));
        }
        // Only one of the five warts goes into slot 0 (see put), so the single brew leaves the
        // slot empty.
        assertTrue(put(table, 0, new class_1799(class_1802.NETHER_WART, 5)));
        TestGame.tick(100);
        assertTrue(TestGame.world().method_8320(table.method_11016()).method_11654(WorktableBlock.LIT), "brewing shows");
        TestGame.tick(200);
        // 100 + 200 = 300 ticks have passed and the bottles are still water; the brew finishes on
        // tick 301, which is why the other tests run 301 ticks per job.
        assertEquals(class_1847.WATER, class_1844.getPotion(table.method_5438(1)), "300 powered ticks are not over yet");
        TestGame.tick(1);
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(class_1847.field_8999, class_1844.getPotion(table.method_5438(slot)), "awkward potion in slot " + slot);
        }
        assertTrue(table.method_5438(0).method_7960(), "the wart is used up");

        // An empty hand on the slot 2 spot takes that potion back out, so the hand then carries
        // one potion item and the slot is empty.
        hold(class_1799.field_8037);
        assertTrue(click(table.method_11016(), UP, SLOT_AT[2][0], SLOT_AT[2][1]));
        assertEquals(1, carried(class_1802.field_8574));
        assertTrue(table.method_5438(2).method_7960());
    }

    @Test
    void alchemyFillsEverySlotWithItsOwnOutput() {
        WorktableEntity table = table(1, -9, new class_2338(20, 65, -140));
        assertFalse(put(table, 1, new class_1799(class_1802.COBBLESTONE)), "only bottles and potions go in the bottle slots");
        assertFalse(click(table.method_11016(), class_2350.field_11043, 0.5, 0.5), "the table's side takes nothing");
        for (int slot = 1; slot <= 4; slot++) {
            put(table, slot, potion(class_1847.field_8967));
        }
        put(table, 0, new class_1799(class_1802.field_17499));
        TestGame.tick(301);
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(DemItems.ORCHID_NECTAR, table.method_5438(slot).method_7909());
        }

        // a hopper under the table takes one nectar out of slot 1
        assertEquals(DemItems.ORCHID_NECTAR, table.method_5434(1, 1).method_7909());
        // Taking one from slot 1 leaves the others at one each, so every slot holds its own nectar
        // stack.
        for (int slot = 2; slot <= 4; slot++) {
            assertEquals(1, table.method_5438(slot).method_7947(), "slot " + slot + " keeps its nectar");
        }
        // Making four nectars leaves the recipe matching the same potion and ingredient.
        assertTrue(AlchemyRecipes.hasRecipe(potion(class_1847.field_8967), new class_1799(class_1802.field_17499)), "the recipe keeps its output");
    }

    @Test
    void reagentsAmplifyProlongBurstAndBind() {
        WorktableEntity table = table(-1, -9, new class_2338(-12, 65, -140));
        put(table, 1, potion(class_1847.SWIFTNESS));
        put(table, 2, potion(class_1847.REGENERATION));
        put(table, 3, potion(class_1847.POISON));
        put(table, 4, new class_1799(class_1802.field_8469));
        assertFalse(put(table, 5, new class_1799(class_1802.field_8725)), "only a reagent goes in the reagent slot");

        // Each reagent below works on what the run before left: the amplified swiftness of 1800
        // ticks is later prolonged to 3600, still at amplifier 1.
        put(table, 5, new class_1799(DemItems.AMPLIFYING_REAGENT));
        TestGame.tick(301);
        assertEffect(table, 1, class_1294.SPEED, 1800, 1);
        assertEffect(table, 2, class_1294.field_5924, 450, 1);
        assertEquals(class_1802.field_8469, table.method_5438(4).method_7909(), "a glass bottle stays");
        assertTrue(table.method_5438(5).method_7960(), "the reagent is used up");

        put(table, 5, new class_1799(DemItems.PROLONGING_REAGENT));
        TestGame.tick(301);
        assertEffect(table, 1, class_1294.SPEED, 3600, 1);
        assertEffect(table, 2, class_1294.field_5924, 1200, 1);

        put(table, 5, new class_1799(DemItems.BURSTING_REAGENT));
        TestGame.tick(301);
        assertEquals(DemItems.SPLASH_POTION, table.method_5438(3).method_7909());
        assertEffect(table, 3, class_1294.field_5899, 1200, 1);

        // Binding puts the three potions' effects into each of slots 1 to 3. Before it, speed
        // lasts 3600 ticks, regeneration 1200 and poison 1200, so speed is cut to the shortest,
        // 1200, as checked below.
        put(table, 5, new class_1799(DemItems.BINDING_REAGENT));
        TestGame.tick(301);
        for (int slot = 1; slot <= 3; slot++) {
            assertEquals(DemItems.POTION, table.method_5438(slot).method_7909());
            assertEquals(3, class_1844.method_8067(table.method_5438(slot)).size(), "all three effects bound into one potion");
        }
        assertEffect(table, 2, class_1294.SPEED, 1200, 1);
        assertEquals(class_1802.field_8469, table.method_5438(4).method_7909());
        table.method_5434(1, 1);
        assertEquals(1, table.method_5438(2).method_7947(), "each slot has its own bound potion");
    }

    @Test
    void bindingCutsLastingEffectsToTheShortestLastingOneWhateverInstantEffectsComeFirst() {
        // The harming potion is built with an instant damage effect of duration 1, and healing is
        // instant too; if they counted, speed would drop to 1, but it keeps 3600, so only lasting
        // effects set the cut.
        WorktableEntity table = table(-2, -9, new class_2338(-28, 65, -140));
        put(table, 1, potion(class_1847.HEALING));
        class_1799 harming = new class_1799(DemItems.POTION);
        class_1844.method_8056(harming, java.util.Collections.singletonList(new class_1293(class_1294.INSTANT_DAMAGE, 1)));
        put(table, 2, harming);
        put(table, 3, potion(class_1847.SWIFTNESS));
        put(table, 5, new class_1799(DemItems.BINDING_REAGENT));
        TestGame.tick(301);
        assertEffect(table, 1, class_1294.SPEED, 3600, 0);
    }

    /**
     * Takes the first effect of the given type on the slot's potion; when there is none, the
     * failure lists every effect in the slot.
     */
    private static void assertEffect(WorktableEntity table, int slot, net.minecraft.class_1291 effect, int duration, int amplifier) {
        List<class_1293> effects = class_1844.method_8067(table.method_5438(slot));
        class_1293 found = effects.stream().filter(e -> e.method_5579() == effect).findFirst().orElse(null);
        assertTrue(found != null, "slot " + slot + " has the effect: " + effects);
        assertEquals(duration, found.method_5584(), "duration in slot " + slot);
        assertEquals(amplifier, found.method_5578(), "amplifier in slot " + slot);
    }
}
