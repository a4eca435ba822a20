/*
 * Drives the needle, the mod's potion and the weirding reagent through the same item methods a
 * player's use calls. Each test starts with a fresh hand: playerHolding resets health, clears the
 * inventory and puts the stack in the main hand. The needle tests read the stack's blood tag and
 * the player's message list. The potion test ticks through the drinking time. The reagent tests
 * aim a hit at a block's top face and check the block's new state against a list of blocks or a
 * kind of plant.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

/** The needle, the drinkable potion and the weirding reagent, used as a player uses them. */
class ItemsTest {
    private static final class_1268 HAND = class_1268.field_5808;

    private static class_3222 playerHolding(class_1799 stack) {
        class_3222 player = TestGame.player();
        TestGame.client();
        // Health is reset to the maximum so the needle's cost is measured from a known value:
        // maximum minus 2.
        player.setHealth(player.getMaxHealth());
        player.field_7514.clear();
        player.method_6122(HAND, stack);
        return player;
    }

    private static class_1799 bloodiedNeedle(class_3222 player) {
        // Searches the main inventory for a needle stack for which method_7985 holds, as the
        // pricked one does. It returns the empty stack when none is found, and the count check
        // then fails.
        for (class_1799 stack : player.field_7514.field_7547) {
            if (stack.method_7909() == DemItems.NEEDLE && stack.method_7985()) {
                return stack;
            }
        }
        return class_1799.field_8037;
    }

    /** Pricking costs 2 health and turns one needle into a bloodied one holding the UUID; its tooltip says so. */
    @Test
    void needlePricksTheUserAndBloodiesOneNeedle() {
        class_3222 player = playerHolding(new class_1799(DemItems.NEEDLE, 3));
        DemItems.NEEDLE.method_7836(TestGame.world(), player, HAND);

        assertEquals(player.getMaxHealth() - 2, player.getHealth());
        // Of 3 needles, one is split off bloodied and 2 stay in the hand.
        assertEquals(2, player.method_5998(HAND).method_7947());
        class_1799 bloodied = bloodiedNeedle(player);
        assertEquals(1, bloodied.method_7947());
        // The blood tag holds exactly the player's method_5845 string.
        assertEquals(player.method_5845(), bloodied.method_7969().method_10558("blood"));
        List<class_2561> tooltip = new ArrayList<>();
        bloodied.method_7909().method_7851(bloodied, TestGame.clientWorld(), tooltip, class_1836.NORMAL);
        // The first tooltip line is a translatable text, checked by its key rather than by
        // rendered words.
        assertEquals("text.demesne.needle.info", ((class_2588) tooltip.get(0)).getKey());
    }

    /** A bloodied needle is not pricked again: using it shows the UUID in the action bar; a clean needle has no tooltip. */
    @Test
    void bloodiedNeedleShowsItsUuidInsteadOfPricking() {
        class_1799 bloodied = new class_1799(DemItems.NEEDLE);
        // The tag value here is plain text, and the needle shows it back unchanged in the message
        // below.
        bloodied.method_7948().method_10582("blood", "some-uuid");
        class_3222 player = playerHolding(bloodied);
        int messages = player.getChatMessages().size();
        DemItems.NEEDLE.method_7836(TestGame.world(), player, HAND);

        assertEquals(player.getMaxHealth(), player.getHealth());
        assertEquals(bloodied, player.method_5998(HAND));
        assertEquals("UUID: some-uuid", player.getChatMessages().get(messages).getString());
        // actionBar marks that the message went to the action bar, not to chat.
        assertTrue(player.getChatMessages().get(messages).actionBar);
        List<class_2561> tooltip = new ArrayList<>();
        // The clean needle's tooltip is built with a null world and stays empty.
        DemItems.NEEDLE.method_7851(new class_1799(DemItems.NEEDLE), null, tooltip, class_1836.NORMAL);
        assertTrue(tooltip.isEmpty());
    }

    /** Drinking the mod's potion applies its custom effects and leaves a glass bottle. */
    @Test
    void drinkingThePotionAppliesItsEffectsAndLeavesABottle() {
        class_1799 potion = class_1844.method_8056(new class_1799(DemItems.POTION),
                Arrays.asList(new class_1293(class_1294.SPEED, 600, 1), new class_1293(class_1294.INSTANT_HEALTH, 1, 0)));
        class_3222 player = playerHolding(potion);
        player.setHealth(10.0F);
        DemItems.POTION.method_7836(TestGame.world(), player, HAND);
        // After 31 ticks the potion is still in the hand. The 32nd tick finishes drinking and puts
        // the bottle in its place.
        TestGame.tick(31);
        assertEquals(DemItems.POTION, player.method_5998(HAND).method_7909());
        TestGame.tick(1);

        assertEquals(class_1802.field_8469, player.method_5998(HAND).method_7909());
        // The amplifier 1 given to the speed effect is read back as 1.
        assertEquals(1, player.method_6112(class_1294.SPEED).method_5578());
        // Health was set to 10 before drinking, so any rise shows the second effect was applied.
        assertTrue(player.getHealth() > 10.0F);
    }

    private static void useReagent(class_3222 player, class_2338 pos) {
        // The hit point is the block's centre, reported on its top face.
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5),
                class_2350.field_11036, pos, false);
        DemItems.WEIRDING_REAGENT.method_7884(new class_1838(player, HAND, hit));
    }

    /** The weirding reagent turns a crop into a random crop (keeping its age) and uses one reagent. */
    @Test
    void weirdingReagentTurnsACropIntoAnotherCrop() {
        class_3222 player = playerHolding(new class_1799(DemItems.WEIRDING_REAGENT, 5));
        class_2338 pos = new class_2338(20, 64, 20);
        // The block below is set before the crop, which is placed at age 5.
        TestGame.set(pos.method_10074(), class_2246.field_10362.method_9564());
        TestGame.set(pos, ((class_2302) class_2246.field_10293).method_9828(5));
        useReagent(player, pos);

        List<class_2248> crops = Arrays.asList(class_2246.field_10247, class_2246.field_10609, class_2246.field_10341,
                class_2246.field_10293, class_2246.field_9984, class_2246.field_10168);
        assertTrue(crops.contains(TestGame.world().method_8320(pos).method_11614()));
        // Age 5 is read back through class_2302's property on the new block, showing the age was
        // carried over to the new crop.
        assertEquals(5, (int) TestGame.world().method_8320(pos).method_11654(class_2302.field_10835));
        // One of the 5 reagents is used, leaving 4.
        assertEquals(4, player.method_5998(HAND).method_7947());
    }

    /** Stems become crops or stems, flowers flowers, saplings saplings, grasses grasses; one reagent for each. */
    @Test
    void weirdingReagentKeepsEachPlantToItsKind() {
        class_3222 player = playerHolding(new class_1799(DemItems.WEIRDING_REAGENT, 5));
        List<class_2248> grasses = Arrays.asList(class_2246.field_10479, class_2246.field_10112, class_2246.field_10313,
                class_2246.field_10108, class_2246.field_10251, class_2246.field_10559, class_2246.field_9974,
                class_2246.field_16999, class_2246.field_10424);
        // Each predicate matches the kind expected for the plant at the same index in plants
        // below.
        List<Predicate<class_2248>> kinds = Arrays.asList(b -> b instanceof class_2302 || b instanceof class_2513,
                b -> b instanceof class_2356, b -> b instanceof class_2473, grasses::contains);
        class_2248[] plants = {class_2246.field_9984, class_2246.field_10449, class_2246.field_10385, class_2246.field_10479};
        for (int i = 0; i < plants.length; i++) {
            // The plants sit two apart along x, so each one is used on its own block.
            class_2338 pos = new class_2338(24 + 2 * i, 64, 20);
            TestGame.set(pos, plants[i].method_9564());
            useReagent(player, pos);
            assertTrue(kinds.get(i).test(TestGame.world().method_8320(pos).method_11614()), plants[i] + " became "
                    + TestGame.world().method_8320(pos));
            // After the use at index i, 4 - i reagents remain: 4, 3, 2, then 1.
            assertEquals(4 - i, player.method_5998(HAND).method_7947());
        }
    }

    /** The harmless mistake: the reagent used on a block that is no plant changes nothing and is not used up. */
    @Test
    void weirdingReagentOnANonPlantDoesNothing() {
        class_3222 player = playerHolding(new class_1799(DemItems.WEIRDING_REAGENT, 5));
        class_2338 pos = new class_2338(20, 63, 24);
        useReagent(player, pos);

        // The target block at y 63 is not air and still equals its neighbour, so the reagent left
        // it unchanged.
        assertFalse(TestGame.world().method_8320(pos).method_11588());
        assertEquals(TestGame.world().method_8320(pos.method_10069(1, 0, 0)), TestGame.world().method_8320(pos));
        // All 5 reagents remain, because a failed use takes none.
        assertEquals(5, player.method_5998(HAND).method_7947());
    }
}
