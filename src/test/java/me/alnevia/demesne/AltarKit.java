package me.alnevia.demesne;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.TotemTypeEnum;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/** Shared steps of the altar tests: hearts placed by hand, altars built with the orb, items laid on altars. */
final class AltarKit {
    static final class_1268 HAND = class_1268.field_5808;
    /** The first air layer above the flat ground. */
    static final int Y = 64;
    private static class_3222 other;

    private AltarKit() {
    }

    /** Adds a heart of the given level at chunk cx, cz (before the chunk generates) and gives its centre at Y. */
    static class_2338 heart(int cx, int cz, int level) {
        TestGame.client();
        DemesneMap.addToMap(cx, cz, new DemesneHeart(cx, cz, level));
        return new class_2338(cx * 16 + 8, Y, cz * 16 + 7);
    }

    /** The 2x2 footprint of an altar whose main block is at c. */
    static class_2338[] footprint(class_2338 c) {
        return new class_2338[] {c, c.method_10069(0, 0, 1), c.method_10069(-1, 0, 0), c.method_10069(-1, 0, 1)};
    }

    static void fill(class_2338 c, class_2680 state) {
        for (class_2338 p : footprint(c)) {
            TestGame.set(p, state);
        }
    }

    static class_3965 hit(class_2338 pos) {
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5),
                class_2350.field_11036, pos, false);
    }

    /** The player uses the held stack on the block's top face: on the client first (its messages), then on the server. */
    static class_1269 use(class_1799 stack, class_2338 pos) {
        TestGame.clientPlayer().method_6122(HAND, stack.method_7972());
        stack.method_7909().method_7884(new class_1838(TestGame.clientPlayer(), HAND, hit(pos)));
        TestGame.player().method_6122(HAND, stack);
        return stack.method_7909().method_7884(new class_1838(TestGame.player(), HAND, hit(pos)));
    }

    /** The player right-clicks the block at pos holding the stack (server side). */
    static boolean click(class_1657 player, class_2338 pos, class_1799 held) {
        player.method_6122(HAND, held);
        class_2680 state = TestGame.world().method_8320(pos);
        return state.method_11614().method_9534(state, TestGame.world(), pos, player, HAND, hit(pos));
    }

    /** Lays each stack on the altar block at pos and leaves it there for 61 ticks (the altar takes it after 60). */
    static void offer(class_1657 player, class_2338 pos, class_1799... stacks) {
        for (class_1799 stack : stacks) {
            click(player, pos, stack);
            TestGame.tick(61);
        }
    }

    static class_1799 orb() {
        return new class_1799(DemItems.DOWSING_ORB);
    }

    /** Builds an altar with the orb at a new heart: stone bricks, or smooth marble under golden bars. */
    static AbstractAltarEntity altar(int cx, int cz, int level, boolean marble) {
        class_2338 c = heart(cx, cz, level);
        fill(c, marble ? DemBlocks.WHITE_MARBLE_SMOOTH.method_9564() : class_2246.field_10056.method_9564());
        if (marble) {
            fill(c.method_10084(), DemBlocks.GOLDEN_BARS.method_9564());
        }
        use(orb(), c);
        return (AbstractAltarEntity) TestGame.world().method_8321(c);
    }

    /** A stone altar, charged for 20 ticks. */
    static AbstractAltarEntity stoneAltar(int cx, int cz, int level) {
        AbstractAltarEntity altar = altar(cx, cz, level, false);
        TestGame.tick(20);
        return altar;
    }

    /** A marble altar under totem layers of the given types (found when it first ticks), charged for 20 ticks. */
    static AltarEntity marbleAltar(int cx, int cz, int level, TotemTypeEnum... layers) {
        class_2338 c = heart(cx, cz, level);
        for (int i = 0; i < layers.length; i++) {
            fill(c.method_10086(2 + i), DemBlocks.TOTEM.method_9564().method_11657(TotemBlock.TYPE, layers[i]));
        }
        AltarEntity altar = (AltarEntity) altar(cx, cz, level, true);
        TestGame.tick(20);
        return altar;
    }

    /** The player pricks a needle: the bloodied needle it gets, taken out of its inventory. */
    static class_1799 bloodiedNeedle(class_3222 player) {
        player.method_6122(HAND, new class_1799(DemItems.NEEDLE));
        DemItems.NEEDLE.method_7836(TestGame.world(), player, HAND);
        for (int i = 0; i < player.field_7514.field_7547.size(); i++) {
            class_1799 stack = player.field_7514.field_7547.get(i);
            if (stack.method_7909() == DemItems.NEEDLE && stack.method_7985()) {
                player.field_7514.field_7547.set(i, class_1799.field_8037);
                return stack;
            }
        }
        throw new AssertionError("no bloodied needle");
    }

    /** The owner claims the altar at c with its bloodied needle (owner attunement). */
    static void claim(class_3222 owner, class_2338 c) {
        offer(owner, c, bloodiedNeedle(owner));
    }

    /** A second player, joined once per game. */
    static synchronized class_3222 other() {
        if (other == null) {
            other = TestGame.server().connectPlayer("Other",
                    UUID.nameUUIDFromBytes("OfflinePlayer:Other".getBytes(StandardCharsets.UTF_8)));
        }
        return other;
    }

    /** Runs the game up to and through the next tick whose time is a multiple of 100 (altar effects). */
    static void tickToEffects() {
        TestGame.tick(100 - (int) (TestGame.world().method_8510() % 100));
    }

    static void moveTo(class_1657 player, class_2338 pos) {
        player.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }
}
