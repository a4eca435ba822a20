/*
 * Tests the mod's splash potion, its flight and disarm effects, and its brewing recipes on the
 * server world of TestGame, with the shared player reset by playerAt. The splash tests throw the
 * potion item and read the effect durations on the thrower and on a garden gnome. The flight and
 * disarm tests add the effects directly to the player and check abilities, slots and dropped
 * items. The brewing tests run the vanilla brewing registry through brew and check which potion
 * comes out. Each test stands the player at its own x, z.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.alnevia.demesne.entity.DemThrownPotionEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.potion.DemEffects;
import me.alnevia.demesne.potion.DemPotions;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/** The splash potion, the flight and disarm effects, and brewing. */
class PotionsTest {
    private static final class_1268 HAND = class_1268.field_5808;

    /**
     * Resets the shared player so no test inherits items or effects from another: the inventory is
     * emptied, effects are removed, survival mode is set, and the player is moved to (x, 64, z)
     * with yaw and pitch 0.
     */
    private static class_3222 playerAt(double x, double z) {
        TestGame.client();
        class_3222 player = TestGame.player();
        player.field_7514.clear();
        player.clearStatusEffects();
        player.setCreative(false);
        player.setPositionAndAngles(x, 64, z, 0.0F, 0.0F);
        return player;
    }

    /**
     * Dropped-item entities inside the entity's bounding box grown by 2 blocks in every direction.
     */
    private static List<class_1542> itemsAround(class_1297 entity) {
        return TestGame.world().method_18467(class_1542.class, entity.method_5829().method_1014(2.0D));
    }

    /** The thrown potion reaches the client through its spawn packet and splashes its effects, weaker farther off. */
    @Test
    void splashPotionSplashesItsEffectsOnNearbyEntities() {
        // The player stands at x 40.5 and the gnome at 42.5, two blocks apart along x.
        class_3222 player = playerAt(40.5, 40.5);
        player.field_5965 = 90.0F; // looking at the ground
        GardenGnomeEntity gnome = new GardenGnomeEntity(DemRegistry.GARDEN_GNOME_ENTITY, TestGame.world());
        gnome.method_5814(42.5, 64, 40.5);
        TestGame.world().method_8649(gnome);
        player.method_6122(HAND, class_1844.method_8056(new class_1799(DemItems.SPLASH_POTION),
                Arrays.asList(new class_1293(class_1294.SPEED, 400))));
        DemItems.SPLASH_POTION.method_7836(TestGame.world(), player, HAND);
        assertTrue(player.method_5998(HAND).method_7960());
        // The thrown entity is taken as the first of its class within 3 blocks of the player,
        // straight after the throw and before any tick.
        DemThrownPotionEntity thrown = TestGame.world().method_18467(DemThrownPotionEntity.class, player.method_5829().method_1014(3.0D)).get(0);
        // One tick lets the spawn packet reach the client world, where an entity with the same id
        // must exist and carry the same item.
        TestGame.tick(1);
        class_1297 copy = TestGame.clientWorld().method_8469(thrown.method_5628());
        assertTrue(copy instanceof DemThrownPotionEntity);
        assertEquals(DemItems.SPLASH_POTION, ((DemThrownPotionEntity) copy).method_7495().method_7909());

        // Within ten more ticks the potion lands, and it is removed on the server and gone from
        // the client world.
        TestGame.tick(10);
        assertTrue(thrown.removed);
        assertNull(TestGame.clientWorld().method_8469(thrown.method_5628()));
        // The last recorded world event with id "2002" is taken as the splash. A y below 65 puts
        // it near the feet of a player standing at 64; a hit on the player's head, about 1.6
        // blocks up, would be higher.
        class_1937.Event splash = TestGame.world().getEvents().stream().filter(e -> e.id.equals("2002")).reduce((a, b) -> b).get();
        assertTrue(splash.y < 65.0D, "the bottle breaks on the ground, not on its thrower");
        // Durations fall off with distance from the splash: of 400 ticks, the thrower standing at
        // it keeps more than 300, and the gnome two blocks away keeps between 150 and 230.
        int near = player.method_6112(class_1294.SPEED).method_5584();
        int far = gnome.method_6112(class_1294.SPEED).method_5584();
        assertTrue(near > 300, "thrower: " + near);
        assertTrue(far > 150 && far < 230, "gnome two blocks off: " + far);
    }

    /** The flight effect lets a survival player fly while it lasts, on the server and its client, then takes it away. */
    @Test
    void flightEffectGrantsFlightWhileItLasts() {
        class_3222 player = playerAt(-20.5, 40.5);
        // A 40-tick effect; after one tick field_7478 must be set on both the server player and
        // the client player, and field_7479 is then set by hand.
        player.method_6092(new class_1293(DemEffects.FLIGHT, 40));
        TestGame.tick(1);
        assertTrue(player.field_7503.field_7478);
        assertTrue(TestGame.clientPlayer().field_7503.field_7478);
        player.field_7503.field_7479 = true;

        // 1 + 39 ticks reach the effect's 40-tick end, and both flags must then be cleared on the
        // server and on the client, including field_7479, which was set by hand.
        TestGame.tick(39);
        assertFalse(player.hasStatusEffect(DemEffects.FLIGHT));
        assertFalse(player.field_7503.field_7478);
        assertFalse(player.field_7503.field_7479);
        assertFalse(TestGame.clientPlayer().field_7503.field_7478);
        assertFalse(TestGame.clientPlayer().field_7503.field_7479);
    }

    /** The disarm effect drops the held item. */
    @Test
    void disarmDropsTheHeldItem() {
        class_3222 player = playerAt(-20.5, 20.5);
        player.method_6122(HAND, new class_1799(class_1802.field_8091));
        // A 1-tick disarm at amplifier 0: the main hand must already be empty, with the item
        // dropped nearby, right after method_6092 and without a tick, so the effect acts as it is
        // added.
        player.method_6092(new class_1293(DemEffects.DISARM, 1, 0));

        assertTrue(player.method_6047().method_7960());
        assertTrue(itemsAround(player).stream().anyMatch(i -> i.method_6983().method_7909() == class_1802.field_8091));
    }

    /**
     * Puts the input potion on a new stack of field_8574, runs the registry's brewing step with
     * the ingredient, and reads back the potion. When no recipe matches, the input comes back
     * unchanged, as the last assertion of brewingStepsNeedTheirInputPotion shows.
     */
    private static class_1842 brew(class_1842 input, class_1792 ingredient) {
        class_1799 potion = class_1844.method_8061(new class_1799(class_1802.field_8574), input);
        return class_1844.getPotion(class_1845.method_8078(new class_1799(ingredient), potion));
    }

    /** The mod's brewing chain, in the vanilla brewing registry beside the vanilla recipes. */
    @Test
    void brewingMakesTheModsPotions() {
        TestGame.client();
        assertSame(DemPotions.LEVITATION, brew(class_1847.field_8999, DemItems.GILDED_FEATHER));
        assertSame(DemPotions.FLIGHT, brew(DemPotions.LEVITATION, DemItems.MAGICAL_DUST));
        assertSame(DemPotions.LONG_FLIGHT, brew(DemPotions.FLIGHT, class_1802.field_8725));
        assertSame(DemPotions.DISARM, brew(class_1847.field_8999, class_1802.field_8777));
        assertSame(DemPotions.STRONG_DISARM, brew(DemPotions.DISARM, class_1802.field_8601));
        // The vanilla recipe still gives its usual result, so the mod's recipes sit beside the
        // vanilla ones rather than replacing them.
        assertSame(class_1847.field_8999, brew(class_1847.WATER, class_1802.NETHER_WART));
    }

    /** Beyond 4 blocks a splash does nothing; an instant effect (disarm) acts at once on those in reach. */
    @Test
    void splashReachesOnlyNearbyEntitiesAndAppliesInstantEffects() {
        // The gnome stands 5 blocks from the player (45.5 against 40.5), beyond the 4-block reach,
        // so it must get no speed at all.
        class_3222 player = playerAt(40.5, 20.5);
        player.field_5965 = 90.0F;
        GardenGnomeEntity gnome = new GardenGnomeEntity(DemRegistry.GARDEN_GNOME_ENTITY, TestGame.world());
        gnome.method_5814(45.5, 64, 20.5);
        TestGame.world().method_8649(gnome);
        // Only the off hand holds an item, for the disarm at amplifier 1 (level II) to drop; the
        // potion in the main hand is used up by the throw.
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8255));
        player.method_6122(HAND, class_1844.method_8056(new class_1799(DemItems.SPLASH_POTION),
                Arrays.asList(new class_1293(class_1294.SPEED, 400), new class_1293(DemEffects.DISARM, 1, 1))));
        DemItems.SPLASH_POTION.method_7836(TestGame.world(), player, HAND);
        TestGame.tick(10);

        assertTrue(player.method_5998(class_1268.field_5810).method_7960());
        assertTrue(itemsAround(player).stream().anyMatch(i -> i.method_6983().method_7909() == class_1802.field_8255));
        assertFalse(gnome.hasStatusEffect(class_1294.SPEED));
    }

    /** A creative player keeps flying when the flight effect ends; the effect never touches its abilities. */
    @Test
    void flightEffectLeavesCreativeFlightAlone() {
        class_3222 player = playerAt(-20.5, 0.5);
        // Creative, and already flying, before a 5-tick flight effect; after 6 ticks the effect is
        // over, yet both flags must still be true.
        player.setCreative(true);
        player.field_7503.field_7479 = true;
        player.method_6092(new class_1293(DemEffects.FLIGHT, 5));
        TestGame.tick(6);

        assertTrue(player.field_7503.field_7478);
        assertTrue(player.field_7503.field_7479);
    }

    /** Level II also drops the off-hand item, III the armour, V the whole inventory. */
    @Test
    void disarmDropsMoreAtHigherLevels() {
        class_3222 player = playerAt(-20.5, -20.5);
        // Amplifiers 1, 2 and 4 are levels II, III and V. Each round refills the main hand, the
        // off hand, the head slot and slot 5 of the main inventory before adding the effect.
        int[] levels = {1, 2, 4};
        for (int level : levels) {
            player.method_6122(HAND, new class_1799(class_1802.field_8091));
            player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8255));
            player.method_5673(class_1304.field_6169, new class_1799(class_1802.SKELETON_SKULL));
            player.field_7514.field_7547.set(5, new class_1799(class_1802.BREAD, 3));
            player.method_6092(new class_1293(DemEffects.DISARM, 1, level));

            assertTrue(player.method_6047().method_7960());
            // Which slots empty depends on the level: the off hand from amplifier 1, the head from
            // 2, and slot 5 only from 4.
            assertEquals(level >= 1, player.method_5998(class_1268.field_5810).method_7960(), "off hand at " + level);
            assertEquals(level >= 2, player.method_6118(class_1304.field_6169).method_7960(), "head at " + level);
            assertEquals(level >= 4, player.field_7514.field_7547.get(5).method_7960(), "inventory at " + level);
        }
        // Slot 5 drops only in the amplifier-4 round, so exactly 3 of that item lie near the
        // player; the stacks set in the earlier rounds were overwritten in place, not dropped.
        assertEquals(3, itemsAround(player).stream().filter(i -> i.method_6983().method_7909() == class_1802.BREAD)
                .mapToInt(i -> i.method_6983().method_7947()).sum());
    }

    /** Each step of the chain needs the potion before it: flight is not brewed straight from awkward. */
    @Test
    void brewingStepsNeedTheirInputPotion() {
        TestGame.client();
        // On a stack carrying the potion that the chain's first step starts from, the registry's
        // method_8072 accepts only the first step's ingredient. The later ingredients are rejected
        // there, and brewing that potion with one of them returns it unchanged.
        class_1799 awkward = class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8999);
        assertFalse(class_1845.method_8072(awkward, new class_1799(DemItems.MAGICAL_DUST)));
        assertFalse(class_1845.method_8072(awkward, new class_1799(class_1802.field_8601)));
        assertTrue(class_1845.method_8072(awkward, new class_1799(DemItems.GILDED_FEATHER)));
        assertSame(class_1847.field_8999, brew(class_1847.field_8999, DemItems.MAGICAL_DUST));
    }
}
