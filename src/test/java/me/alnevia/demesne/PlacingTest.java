/*
 * Places each block by calling its block item's use with a hit result built by place. The player
 * stands 1.5 blocks toward negative z of the clicked block, turned to the given yaw and pitch, and
 * the test then reads the resulting state from the server world. place also checks the held count:
 * a stack of 2 drops to 1 when the use returns class_1269.field_5812, and stays at 2 otherwise.
 * The first test checks each block's facing, type or block entity, and the second checks the
 * totem's support rule and which slab type the click height gives.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.block.entity.EffigyBlock;
import me.alnevia.demesne.block.entity.SpiritBeaconEntity;
import me.alnevia.demesne.lib.TotemTypeEnum;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

/** The mod's blocks placed through their block items, as a player places them. */
class PlacingTest {
    private static final class_1268 HAND = class_1268.field_5808;

    /** The player, looking (yaw, pitch), clicks the side of the block at clicked at height hitY (0..1) with one block. */
    private static class_1269 place(class_2248 block, class_2338 clicked, class_2350 side, double hitY, float yaw, float pitch) {
        class_3222 player = TestGame.player();
        player.setPositionAndAngles(clicked.method_10263() + 0.5, 64, clicked.method_10260() - 1.5, yaw, pitch);
        player.method_6122(HAND, new class_1799(block, 2));
        // The hit point is the middle of the clicked face: the side's x and z offsets, times 0.5,
        // move it out from the block's centre, and hitY sets the height. For a side with x offset
        // +1 on a block at x 36, x is 36 + 0.5 + 0.5 = 37.0.
        class_243 point = new class_243(clicked.method_10263() + 0.5 + side.method_10148() * 0.5,
                clicked.method_10264() + hitY, clicked.method_10260() + 0.5 + side.method_10165() * 0.5);
        class_1269 result = block.method_8389().method_7884(new class_1838(player, HAND, new class_3965(point, side, clicked, false)));
        // A refused placement must consume nothing, and a successful one exactly one of the two
        // items.
        assertEquals(result == class_1269.field_5812 ? 1 : 2, player.method_5998(HAND).method_7947());
        return result;
    }

    private static class_2680 at(class_2338 pos) {
        return TestGame.world().method_8320(pos);
    }

    /** Effigy, totem, beacon, marble, stairs, slab and golden bars each place with their state. */
    @Test
    void blocksPlaceWithTheirStates() {
        TestGame.client();
        // Ground is at y 63; each click on the top face with hitY 1.0 puts the block at y 64,
        // ground offset by (dx, 1, 0), which is the position each at(...) reads.
        class_2338 ground = new class_2338(30, 63, 30);
        // looking south and down at the floor: the effigy faces the player (north)
        place(DemBlocks.WOLF_EFFIGY, ground, class_2350.field_11036, 1.0, 0.0F, 60.0F);
        assertEquals(class_2350.field_11043, at(ground.method_10084()).method_11654(EffigyBlock.FACING));

        // A totem needs a marble altar below it (see the second test), so an altar is set at the
        // spot first.
        TestGame.set(ground.method_10069(2, 0, 0), DemBlocks.MARBLE_ALTAR.method_9564());
        place(DemBlocks.TOTEM, ground.method_10069(2, 0, 0), class_2350.field_11036, 1.0, 0.0F, 60.0F);
        assertEquals(TotemTypeEnum.DEFAULT, at(ground.method_10069(2, 1, 0)).method_11654(TotemBlock.TYPE));

        place(DemBlocks.SPIRIT_BEACON, ground.method_10069(4, 0, 0), class_2350.field_11036, 1.0, 0.0F, 60.0F);
        assertSame(DemBlocks.SPIRIT_BEACON, at(ground.method_10069(4, 1, 0)).method_11614());
        assertTrue(TestGame.world().method_8321(ground.method_10069(4, 1, 0)) instanceof SpiritBeaconEntity);
        assertEquals(10, DemBlocks.SPIRIT_BEACON.method_9593(at(ground.method_10069(4, 1, 0))));

        place(DemBlocks.WHITE_MARBLE_TILE, ground.method_10069(6, 0, 0), class_2350.field_11036, 1.0, 0.0F, 60.0F);
        // assertSame on the whole state means the tile places exactly its default state, with no
        // property taken from the click.
        assertSame(DemBlocks.WHITE_MARBLE_TILE.method_9564(), at(ground.method_10069(6, 1, 0)));

        // looking west: the stairs face west
        place(DemBlocks.WHITE_MARBLE_BRICK_STAIRS, ground.method_10069(8, 0, 0), class_2350.field_11036, 1.0, 90.0F, 30.0F);
        assertEquals(class_2350.field_11039, at(ground.method_10069(8, 1, 0)).method_11654(class_2510.FACING));

        place(DemBlocks.WHITE_MARBLE_SLAB, ground.method_10069(10, 0, 0), class_2350.field_11036, 1.0, 0.0F, 60.0F);
        assertEquals(class_2482.SlabType.BOTTOM, at(ground.method_10069(10, 1, 0)).method_11654(class_2482.TYPE));

        place(DemBlocks.GOLDEN_BARS, ground.method_10069(12, 0, 0), class_2350.field_11036, 1.0, 0.0F, 60.0F);
        assertSame(DemBlocks.GOLDEN_BARS, at(ground.method_10069(12, 1, 0)).method_11614());
    }

    /** A totem stands only on a marble altar or another totem; a slab is a top slab under a block or high on a side. */
    @Test
    void placementFollowsTheBlocksRules() {
        TestGame.client();
        class_2338 ground = new class_2338(30, 63, 34);
        // On plain ground the totem is refused with field_5814, place checks both items are kept,
        // and the spot above must pass method_11588.
        assertEquals(class_1269.field_5814, place(DemBlocks.TOTEM, ground, class_2350.field_11036, 1.0, 0.0F, 60.0F));
        assertTrue(at(ground.method_10084()).method_11588());
        // A totem set directly at y 64 serves as the base, so a second totem clicked onto its top
        // lands at y 65 and the use returns field_5812.
        TestGame.set(ground.method_10069(2, 1, 0), DemBlocks.TOTEM.method_9564());
        assertEquals(class_1269.field_5812, place(DemBlocks.TOTEM, ground.method_10069(2, 1, 0), class_2350.field_11036, 1.0, 0.0F, 60.0F));
        assertSame(DemBlocks.TOTEM, at(ground.method_10069(2, 2, 0)).method_11614());

        // The marble block stands at y 64. A click at height 0.75 on one side must give a top slab
        // in that neighbour, and a click at 0.25 on the opposite side a bottom slab.
        class_2338 wall = ground.method_10069(6, 1, 0);
        TestGame.set(wall, DemBlocks.WHITE_MARBLE_BLOCK.method_9564());
        place(DemBlocks.WHITE_MARBLE_SMOOTH_SLAB, wall, class_2350.field_11034, 0.75, 90.0F, 0.0F);
        assertEquals(class_2482.SlabType.TOP, at(wall.method_10078()).method_11654(class_2482.TYPE));
        place(DemBlocks.WHITE_MARBLE_SMOOTH_SLAB, wall, class_2350.field_11039, 0.25, 270.0F, 0.0F);
        assertEquals(class_2482.SlabType.BOTTOM, at(wall.method_10067()).method_11654(class_2482.TYPE));
    }
}
