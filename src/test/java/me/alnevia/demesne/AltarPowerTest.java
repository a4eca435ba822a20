/*
 * Tests altars as running systems, built with AltarKit. Reservoirs charge, and linked lava tanks
 * draw from them. Every 100 ticks an altar gives effects to its owner and allies, and the totem
 * layers above a marble altar add effects, food, repairs and penalties for strangers. Most tests
 * claim the altar first, then call standAt, which places both players, clears their effects and
 * runs to the next effects tick. Each test builds at its own chunk x, 20 chunks from the next, so
 * demesnes don't overlap.
 */
package me.alnevia.demesne;

import static me.alnevia.demesne.AltarKit.*;
import static org.junit.jupiter.api.Assertions.*;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.LavaTankEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.TotemTypeEnum;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_29;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/** Altar power and linked machines, altar effects and totems, the totem column. */
class AltarPowerTest {
    /**
     * Six slots; each gets a sword with 20 damage in the mending test, so every slot can be
     * checked for repair.
     */
    private static final class_1304[] GEAR = {class_1304.field_6174, class_1304.field_6166, class_1304.field_6169,
            class_1304.field_6172, class_1304.field_6173, class_1304.field_6171};

    /**
     * Places a lava tank and, if an altar is given, links it with an orb whose altarPos tag is
     * written directly, without claiming the altar first.
     */
    private static class_2338 tank(class_2338 pos, class_2338 altar) {
        TestGame.set(pos, DemBlocks.LAVA_TANK.method_9564());
        if (altar != null) {
            class_1799 orb = orb();
            orb.method_7948().method_10539("altarPos", new int[] {altar.method_10263(), altar.method_10264(), altar.method_10260()});
            use(orb, pos);
        }
        return pos;
    }

    private static int lava(class_2338 tank) {
        return ((LavaTankEntity) TestGame.world().method_8321(tank)).getLavaInMB();
    }

    /** The owner and a stranger stand at the altar, their effects cleared, until the next effects tick. */
    private static void standAt(class_2338 c) {
        // Owner at offset (8, -8), at the edge of the 8-block range; stranger at (-2, 2), well
        // inside it.
        moveTo(TestGame.player(), c.method_10069(8, 0, -8));
        moveTo(other(), c.method_10069(-2, 0, 2));
        // Clearing first means any effect found afterwards came from this effects tick.
        TestGame.player().clearStatusEffects();
        other().clearStatusEffects();
        tickToEffects();
    }

    /** Stone altars make 2 a tick up to 30, marble ones 2 a tick per heart level up to 30 per level; linked machines draw. */
    @Test
    void altarsGeneratePowerThatLinkedMachinesDraw() {
        // Level 9 stone and level 3 marble: the stone rate ignores the level, while the marble
        // rate is 2 × 3 = 6 a tick.
        AbstractAltarEntity stone = altar(500, 0, 9, false);
        AbstractAltarEntity marble = altar(520, 0, 3, true);
        TestGame.tick(5);
        // After 5 ticks: stone 5 × 2 = 10; marble 5 × 6 = 30.
        assertEquals(10, stone.getReservoir());
        assertEquals(30, marble.getReservoir());
        class_2338 c = marble.method_11016();
        class_2338 linked = tank(c.method_10069(3, 0, 3), c);
        class_2338 unlinked = tank(c.method_10069(-4, 0, 3), null);
        TestGame.tick(100);
        // 100 more ticks reach both caps: stone 30, marble 30 × 3 = 90.
        assertEquals(30, stone.getReservoir());
        assertEquals(90, marble.getReservoir());
        // Only the linked tank gains lava; the unlinked one, in the same demesne, stays at 0.
        assertTrue(lava(linked) > 0);
        assertEquals(0, lava(unlinked));
    }

    /** Every 100 ticks the owner in range gets regeneration; a stranger or an owner out of range does not. */
    @Test
    void ownerInRangeGetsRegeneration() {
        class_2338 c = stoneAltar(540, 0, 3).method_11016();
        claim(TestGame.player(), c);
        standAt(c);
        assertTrue(TestGame.player().hasStatusEffect(class_1294.field_5924));
        assertFalse(other().hasStatusEffect(class_1294.field_5924));
        // 10 blocks east is beyond the 8-block range, so no regeneration at the next effects tick.
        moveTo(TestGame.player(), c.method_10069(10, 0, 0));
        TestGame.player().clearStatusEffects();
        tickToEffects();
        assertFalse(TestGame.player().hasStatusEffect(class_1294.field_5924));
    }

    /** Totems give friends their effects (healing stacks on regeneration) and food, strangers the bad ones. */
    @Test
    void totemsGiveFriendsTheirEffectsAndStrangersTheBadOnes() {
        // Level 5 heart with four layers at c+2 to c+5: haste, healing, slowness, nourishment.
        class_2338 c = marbleAltar(560, 0, 5, TotemTypeEnum.MINING_HASTE, TotemTypeEnum.HEALING, TotemTypeEnum.SLOWNESS,
                TotemTypeEnum.NOURISHMENT).method_11016();
        claim(TestGame.player(), c);
        // Food at 10, so nourishment's gain of 1 shows as exactly 11.
        TestGame.player().method_7344().setFoodLevel(10);
        standAt(c);
        class_3222 owner = TestGame.player();
        // Amplifier 1 instead of 0: the healing layer raises the altar's regeneration by one
        // level.
        assertEquals(1, owner.method_6112(class_1294.field_5924).method_5578());
        assertTrue(owner.hasStatusEffect(class_1294.field_5917));
        // Slowness is a bad effect: the owner doesn't get it, and the stranger gets it but neither
        // regeneration nor haste.
        assertFalse(owner.hasStatusEffect(class_1294.field_5909));
        assertEquals(11, owner.method_7344().getFoodLevel());
        assertTrue(other().hasStatusEffect(class_1294.field_5909));
        assertFalse(other().hasStatusEffect(class_1294.field_5924));
        assertFalse(other().hasStatusEffect(class_1294.field_5917));
    }

    /** One mending totem repairs one worn piece by 1; three repair every piece by 1 + (3 - 2) * 4 = 5. */
    @Test
    void mendingTotemsRepairGear() {
        class_2338 one = marbleAltar(580, 0, 5, TotemTypeEnum.MENDING).method_11016();
        // Three mending layers give 1 + (3 - 2) × 4 = 5 per piece per effects tick.
        class_2338 three = marbleAltar(600, 0, 5, TotemTypeEnum.MENDING, TotemTypeEnum.MENDING, TotemTypeEnum.MENDING).method_11016();
        claim(TestGame.player(), one);
        claim(TestGame.player(), three);
        class_3222 owner = TestGame.player();
        for (class_1304 slot : GEAR) {
            class_1799 sword = new class_1799(class_1802.field_8091);
            sword.method_7974(20);
            owner.method_5673(slot, sword);
        }
        standAt(three);
        for (class_1304 slot : GEAR) {
            // 20 - 5 = 15 in every slot after one effects tick.
            assertEquals(15, owner.method_6118(slot).method_7919(), slot.toString());
        }
        // One layer repairs a single piece by 1, and the test does not fix which, so each slot is
        // 15 or 14 and the total is 1.
        standAt(one);
        int repaired = 0;
        for (class_1304 slot : GEAR) {
            int damage = owner.method_6118(slot).method_7919();
            assertTrue(damage == 15 || damage == 14, slot.toString());
            repaired += 15 - damage;
        }
        assertEquals(1, repaired);
    }

    /** Owner and allies come back with the altar when its chunk is saved to the world's files and loaded again. */
    @Test
    void alliesSurviveSaveAndLoad() {
        AbstractAltarEntity altar = stoneAltar(620, 0, 3);
        class_2338 c = altar.method_11016();
        claim(TestGame.player(), c);
        // Each stack is left 61 ticks: the friendship tablet, then the other player's bloodied
        // needle, which adds that player as an ally.
        offer(TestGame.player(), c, new class_1799(DemItems.FRIENDSHIP_TABLET), bloodiedNeedle(other()));
        TestGame.server().save();
        // After the save, only the record for chunk x 620, z 0 (the altar's chunk) is loaded back
        // into the world.
        for (class_2487 chunk : new class_29(TestGame.server().getWorldDirectory()).readChunks()) {
            if (chunk.method_10550("xPos") == 620 && chunk.method_10550("zPos") == 0) {
                TestGame.world().loadChunk(chunk);
            }
        }
        // A new block entity object shows that owner and allies below come from the saved chunk,
        // not the old instance.
        assertNotSame(altar, TestGame.world().method_8321(c));
        standAt(c);
        assertTrue(TestGame.player().hasStatusEffect(class_1294.field_5924));
        // The other player gets regeneration now only as an ally restored from disk.
        assertTrue(other().hasStatusEffect(class_1294.field_5924));
    }

    /**
     * A totem stands on a marble altar or a totem, not on the ground or a stone altar; breaking one blanks its
     * layer and the altar stops giving that layer's effect.
     */
    @Test
    void totemColumnStandsOnMarbleAltarAndBreakingOneBlanksItsLayer() {
        class_2338 c = marbleAltar(640, 0, 5, TotemTypeEnum.MINING_HASTE).method_11016();
        class_2338 stone = altar(660, 0, 3, false).method_11016();
        class_1799 totems = new class_1799(DemBlocks.TOTEM, 3);
        // Using a totem on the layer at c+2 places a DEFAULT totem at c+3.
        use(totems, c.method_10086(2));
        assertEquals(TotemTypeEnum.DEFAULT, TestGame.world().method_8320(c.method_10086(3)).method_11654(TotemBlock.TYPE));
        // Both placements are refused: on ground 3 east of the altar, and on the stone altar.
        use(totems, c.method_10069(3, -1, 0));
        use(totems, stone);
        assertEquals(class_2246.field_10124, TestGame.world().method_8320(c.method_10069(3, 0, 0)).method_11614());
        assertEquals(class_2246.field_10124, TestGame.world().method_8320(stone.method_10084()).method_11614());
        // One of the three totems was placed, leaving 3 - 1 = 2.
        assertEquals(2, totems.method_7947());

        claim(TestGame.player(), c);
        standAt(c);
        assertTrue(TestGame.player().hasStatusEffect(class_1294.field_5917));
        // Breaking one block of the haste layer at c+2 blanks the other three blocks of that layer
        // to DEFAULT.
        TestGame.world().method_8651(c.method_10069(-1, 2, 0), false);
        for (class_2338 p : new class_2338[] {c.method_10086(2), c.method_10069(0, 2, 1), c.method_10069(-1, 2, 1)}) {
            assertEquals(TotemTypeEnum.DEFAULT, TestGame.world().method_8320(p).method_11654(TotemBlock.TYPE), p.toString());
        }
        standAt(c);
        // Regeneration still comes from the claimed altar; haste stops with its blanked layer.
        assertTrue(TestGame.player().hasStatusEffect(class_1294.field_5924));
        assertFalse(TestGame.player().hasStatusEffect(class_1294.field_5917));
    }
}
