/*
 * Drives the two summon entities in the shared test world: each is spawned beside a home block
 * with the player as owner, as the ritual does, then ticked against a plain hostile mob or a small
 * farm. The helpers summon, raider and summonsNear all work on TestGame's world, and summon sets
 * position, home and owner before adding the entity. The checks cover the wolf's attack range, the
 * gnome's harvest into a chest, the wolf's damage halving, and respawning at home unless the owner
 * made the kill.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.alnevia.demesne.entity.AbstractSummonEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.init.DemRegistry;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2595;
import net.minecraft.class_4048;

import org.junit.jupiter.api.Test;

/** The spirit wolf and the garden gnome, summoned as the summoning ritual does: at home, owned by the player. */
class SummonsTest {
    /** A plain hostile mob (the stand-in has no vanilla monsters): it stands still and fights no one. */
    static class Raider extends class_1588 {
        /**
         * The type is built here rather than fetched from a registry, and the constructor passes
         * it straight to the mob base class.
         */
        static final class_1299<Raider> TYPE = new class_1299<>(Raider::new, class_1311.field_6294, new class_4048(0.6F, 1.95F, false));

        Raider(class_1299<Raider> type, class_1937 world) {
            super(type, world);
        }
    }

    private static <T extends AbstractSummonEntity> T summon(class_1299<T> type, class_2338 home) {
        T summon = type.create(TestGame.world());
        // The summon stands on the centre of the block one step up in x and z from home (x + 1.5,
        // z + 1.5), as the ritual places it.
        summon.method_5814(home.method_10263() + 1.5, home.method_10264(), home.method_10260() + 1.5);
        // Home and the 8 passed with it are what the respawn test reads back after a death.
        summon.method_18408(home, 8);
        summon.method_6170(TestGame.player());
        TestGame.world().method_8649(summon);
        return summon;
    }

    private static Raider raider(double x, double z) {
        Raider raider = new Raider(Raider.TYPE, TestGame.world());
        raider.method_5814(x, 64, z);
        TestGame.world().method_8649(raider);
        return raider;
    }

    private static <T extends AbstractSummonEntity> List<T> summonsNear(Class<T> type, class_2338 home) {
        // Growing the home block's box by 3 finds only summons near home; the class filter keeps a
        // wolf search from counting gnomes.
        return TestGame.world().method_18467(type, new class_238(home).method_1014(3.0D));
    }

    /** The wolf attacks a hostile mob inside its home range. */
    @Test
    void spiritWolfAttacksHostileMobsInItsRange() {
        TestGame.client();
        class_2338 home = new class_2338(-20, 64, -20);
        SpiritWolfEntity wolf = summon(DemRegistry.SPIRIT_WOLF_ENTITY, home);
        // Two blocks in x from the wolf's spawn at (-18.5, -18.5), well inside the 8 passed at
        // summoning.
        Raider raider = raider(-16.5, -18.5);
        TestGame.tick(60);

        assertSame(wolf, raider.getAttacker());
        // Within 60 ticks the raider must record this very wolf as its attacker and lose at least
        // 4 health.
        assertTrue(raider.getHealth() <= raider.getMaxHealth() - 4, "two bites at least: " + raider.getHealth());
    }

    /** The gnome harvests ripe crops, replants them, picks the drops up and stores them in the chest. */
    @Test
    void gardenGnomeHarvestsReplantsAndStoresInTheChest() {
        TestGame.client();
        class_2338 home = new class_2338(20, 64, -20);
        // Three farmland blocks at x 22 to 24, each with a crop set to 7 above it, four blocks
        // from home in z.
        for (int x = 22; x <= 24; x++) {
            TestGame.set(new class_2338(x, 63, -16), class_2246.field_10362.method_9564());
            TestGame.set(new class_2338(x, 64, -16), ((class_2302) class_2246.field_10293).method_9828(7));
        }
        class_2338 chestPos = new class_2338(18, 64, -20);
        TestGame.set(chestPos, class_2246.field_10034.method_9564());
        AbstractSummonEntity gnome = summon(DemRegistry.GARDEN_GNOME_ENTITY, home);
        TestGame.tick(400);

        for (int x = 22; x <= 24; x++) {
            // Replanting shows as the crop's property back at 0 on all three blocks.
            assertEquals(0, (int) TestGame.world().method_8320(new class_2338(x, 64, -16)).method_11654(class_2302.field_10835));
        }
        class_2595 chest = (class_2595) TestGame.world().method_8321(chestPos);
        int wheat = 0;
        // Counts are summed over every chest slot, since stacks may land in any of them; three
        // crops must give exactly three.
        for (int i = 0; i < chest.method_5439(); i++) {
            wheat += chest.method_5438(i).method_7947();
        }
        assertEquals(3, wheat);
        // The held-item slot must stay empty even though the drops were collected.
        assertTrue(gnome.method_6047().method_7960(), "what the gnome picks up goes to its inventory only, not to its hand as well");
        // No item entities remain within 8 of home, so every drop was picked up.
        assertTrue(TestGame.world().method_18467(class_1542.class, new class_238(home).method_1014(8.0D)).isEmpty());
    }

    /** The wolf guards its home: a hostile mob outside the home range is left alone. */
    @Test
    void spiritWolfIgnoresMobsOutsideItsRange() {
        TestGame.client();
        class_2338 home = new class_2338(-20, 64, 20);
        summon(DemRegistry.SPIRIT_WOLF_ENTITY, home);
        // About 11 blocks in x from the home block's centre, beyond the 8 passed at summoning;
        // after 60 ticks its health must still be full.
        Raider raider = raider(-8.5, 20.5);
        TestGame.tick(60);

        assertEquals(raider.getMaxHealth(), raider.getHealth());
    }

    /** Damage from anything but a player comes to (damage + 1) / 2; a player's hits count in full. */
    @Test
    void spiritWolfHalvesDamageFromNonPlayers() {
        TestGame.client();
        SpiritWolfEntity wolf = summon(DemRegistry.SPIRIT_WOLF_ENTITY, new class_2338(0, 64, -20));
        Raider raider = raider(0.5, -24.5);
        // 9 from a mob becomes (9 + 1) / 2 = 5, so health goes from 20 to 15; the player's 4 then
        // counts in full, 15 to 11, which implies a starting health of 20.
        wolf.method_5643(class_1282.method_5511(raider), 9.0F);
        assertEquals(15.0F, wolf.getHealth());
        wolf.method_5643(class_1282.player(TestGame.player()), 4.0F);
        assertEquals(11.0F, wolf.getHealth());
    }

    /** Killed by another, a wolf or gnome comes back at home for the same owner; killed by its owner, it does not. */
    @Test
    void summonsRespawnAtHomeUnlessKilledByTheirOwner() {
        TestGame.client();
        class_2338 home = new class_2338(0, 64, 20);
        // One raider serves as the killer for both summon types.
        Raider raider = raider(4.5, 24.5);
        for (class_1299<? extends AbstractSummonEntity> type : Arrays.asList(DemRegistry.SPIRIT_WOLF_ENTITY, DemRegistry.GARDEN_GNOME_ENTITY)) {
            AbstractSummonEntity summon = summon(type, home);
            summon.method_5643(class_1282.method_5511(raider), 100.0F);
            // The killed entity itself is gone, so the single summon found near home is a new one.
            assertTrue(summon.removed);
            List<? extends AbstractSummonEntity> back = summonsNear(summon.getClass(), home);
            assertEquals(1, back.size());
            AbstractSummonEntity respawned = back.get(0);
            // The new summon stands on the home block itself, not beside it where summon placed
            // the first, and keeps the home, the 8 and the owner.
            assertEquals(new class_2338(respawned), home);
            assertEquals(home, respawned.method_18412());
            assertEquals(8.0F, respawned.method_18413());
            assertEquals(TestGame.player().method_5667(), respawned.method_6139());

            // Killed now by its owner, it leaves no summon of its class around home.
            respawned.method_5643(class_1282.player(TestGame.player()), 100.0F);
            assertTrue(summonsNear(summon.getClass(), home).isEmpty());
        }
    }
}
