package me.alnevia.demesne;

import static me.alnevia.demesne.AltarKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.StoneAltarBlock;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.entity.AbstractSummonEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.TotemTypeEnum;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/** Items left on an altar form a ritual queue from a catalyst; each finished ritual drains its cost. */
class RitualTest {

    private static <T extends AbstractSummonEntity> T only(Class<T> type, class_2338 c) {
        List<T> found = TestGame.world().method_18467(type, new net.minecraft.class_238(c).method_1014(16));
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Owner attunement: a bloodied needle claims a free altar and lights it; a plain needle or a second claim does nothing. */
    @Test
    void bloodiedNeedleClaimsTheAltar() {
        AbstractAltarEntity altar = stoneAltar(300, 0, 3);
        class_2338 c = altar.method_11016();
        offer(TestGame.player(), c, new class_1799(DemItems.NEEDLE));
        assertEquals(DemItems.NEEDLE, altar.method_5438(0).method_7909());
        assertFalse(altar.hasOwner());
        click(TestGame.player(), c, class_1799.field_8037);
        TestGame.tick(1);

        claim(TestGame.player(), c);
        assertTrue(altar.method_5442());
        assertTrue(altar.playerIsOwner(TestGame.player()));
        for (class_2338 p : footprint(c)) {
            assertTrue(TestGame.world().method_8320(p).method_11654(StoneAltarBlock.ACTIVE), p.toString());
        }
        claim(other(), c);
        assertFalse(altar.method_5442());
        assertTrue(altar.playerIsOwner(TestGame.player()));
    }

    /** Ally attunement: friendship tablet, then another player's bloodied needle; the ally gets the altar's regeneration. */
    @Test
    void friendshipTabletMakesAnAlly() {
        class_2338 c = stoneAltar(320, 0, 3).method_11016();
        class_3222 ally = other();
        claim(TestGame.player(), c);
        offer(TestGame.player(), c, new class_1799(DemItems.FRIENDSHIP_TABLET), bloodiedNeedle(ally));
        moveTo(ally, c.method_10069(2, 0, 2));
        ally.clearStatusEffects();
        tickToEffects();
        assertTrue(ally.hasStatusEffect(class_1294.field_5924));
    }

    /** Expansion: tablet, ender pearl, smooth marble raise the influence from 8 to 24 for 30 power, once only. */
    @Test
    void expansionWidensInfluenceOnce() {
        AbstractAltarEntity altar = stoneAltar(340, 0, 3);
        class_2338 c = altar.method_11016();
        assertEquals(8, altar.getInfluence());
        offer(TestGame.player(), c, new class_1799(DemItems.EXPANSION_TABLET), new class_1799(class_1802.field_8634),
                new class_1799(DemBlocks.WHITE_MARBLE_SMOOTH));
        assertEquals(24, altar.getInfluence());
        assertEquals(0, altar.getReservoir());
        TestGame.tick(20);
        offer(TestGame.player(), c, new class_1799(DemItems.EXPANSION_TABLET));
        assertEquals(DemItems.EXPANSION_TABLET, altar.method_5438(0).method_7909());
    }

    /**
     * Recipe ritual: sugar and red dye give redstone for 10 power; a wrong ingredient waits on the altar until taken back;
     * the result handed out is a copy, so taking it away does not empty the recipe for the next run.
     */
    @Test
    void sugarAndRedDyeGiveRedstoneEveryTime() {
        AbstractAltarEntity altar = stoneAltar(360, 0, 3);
        class_2338 c = altar.method_11016();
        offer(TestGame.player(), c, new class_1799(class_1802.field_8479), new class_1799(class_1802.field_8279));
        assertEquals(class_1802.field_8279, altar.method_5438(0).method_7909());
        click(TestGame.player(), c, class_1799.field_8037);
        TestGame.tick(1);
        offer(TestGame.player(), c, new class_1799(class_1802.field_8264));
        assertEquals(class_1802.field_8725, altar.method_5438(0).method_7909());
        assertEquals(20, altar.getReservoir());
        assertEquals(1, altar.method_5434(0, 1).method_7947());
        TestGame.tick(10);

        offer(TestGame.player(), c, new class_1799(class_1802.field_8479), new class_1799(class_1802.field_8264));
        assertEquals(class_1802.field_8725, altar.method_5438(0).method_7909());
        assertEquals(1, altar.method_5438(0).method_7947());
    }

    /** Summoning: a wolf appears beside the altar; with a spirit beacon in the chunk a gnome appears at the beacon. */
    @Test
    void summonsAppearBesideTheAltarOrAtASpiritBeacon() {
        AltarEntity altar = marbleAltar(380, 0, 5);
        class_2338 c = altar.method_11016();
        claim(TestGame.player(), c);
        offer(TestGame.player(), c, new class_1799(DemBlocks.WOLF_EFFIGY), new class_1799(class_1802.field_8606),
                new class_1799(class_1802.field_8719));
        SpiritWolfEntity wolf = only(SpiritWolfEntity.class, c);
        assertEquals(c.method_10263() + 1.5, wolf.field_5987);
        assertEquals(c.method_10264() + 1.0, wolf.field_6010);
        assertEquals(c.method_10260() + 1.5, wolf.field_6035);
        assertEquals(TestGame.player().method_5667(), wolf.method_6139());
        assertEquals(c, wolf.method_18412());

        class_2338 beacon = c.method_10069(4, 0, -3);
        TestGame.set(beacon, DemBlocks.SPIRIT_BEACON.method_9564());
        offer(TestGame.player(), c, new class_1799(DemBlocks.GNOME_EFFIGY), new class_1799(class_1802.field_8303),
                new class_1799(class_1802.field_8179), new class_1799(class_1802.field_8567));
        GardenGnomeEntity gnome = only(GardenGnomeEntity.class, c);
        assertEquals(beacon.method_10263() + 1.5, gnome.field_5987);
        assertEquals(beacon.method_10260() + 1.5, gnome.field_6035);
        assertEquals(100, altar.getReservoir());
    }

    /**
     * Totem activation: with a blank totem above a marble altar, the healing tablet and its ingredients make the totem
     * layer a healing one for 50 power, and the queue is free for the next ritual; without a blank totem it does not start.
     */
    @Test
    void totemActivationTypesTheBlankTotem() {
        AltarEntity altar = marbleAltar(400, 0, 5);
        class_2338 c = altar.method_11016();
        offer(TestGame.player(), c, new class_1799(DemItems.HEALING_TABLET));
        assertEquals(DemItems.HEALING_TABLET, altar.method_5438(0).method_7909());
        click(TestGame.player(), c, class_1799.field_8037);
        TestGame.tick(1);

        use(new class_1799(DemBlocks.TOTEM), c.method_10084());
        offer(TestGame.player(), c, new class_1799(DemItems.HEALING_TABLET), new class_1799(class_1802.field_8070),
                new class_1799(class_1802.field_8597), new class_1799(class_1802.field_17534));
        for (class_2338 p : footprint(c.method_10086(2))) {
            assertEquals(TotemTypeEnum.HEALING, TestGame.world().method_8320(p).method_11654(TotemBlock.TYPE), p.toString());
        }
        assertEquals(100, altar.getReservoir());
        offer(TestGame.player(), c, new class_1799(class_1802.field_8479), new class_1799(class_1802.field_8264));
        assertEquals(class_1802.field_8725, altar.method_5438(0).method_7909());
    }
}
