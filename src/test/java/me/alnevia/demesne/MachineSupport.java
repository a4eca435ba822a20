package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertTrue;

import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

/** The player's part in the machine tests: a powered altar built and attuned, orb links, clicks. */
final class MachineSupport {
    static final class_1268 HAND = class_1268.field_5808;

    private MachineSupport() {
    }

    /**
     * A new demesne (power level 5) at the chunk, where the player lays a 2x2 of stone bricks at the chunk's centre
     * (y 65, on the grass), builds the altar with the dowsing orb, attunes it with a bloodied needle left on it and
     * stores its position in the orb. Returns that orb.
     */
    static class_1799 poweredAltar(int chunkX, int chunkZ) {
        class_2338 center = DemHelper.getChunkCenter(TestGame.world(), new class_2338(chunkX << 4, 65, chunkZ << 4));
        DemesneMap.addToMap(chunkX, chunkZ, new DemesneHeart(chunkX, chunkZ, 5));
        for (class_2338 pos : new class_2338[] { center, center.method_10069(0, 0, 1), center.method_10069(-1, 0, 0), center.method_10069(-1, 0, 1) }) {
            TestGame.set(pos, class_2246.field_10056.method_9564());
        }
        class_1799 orb = new class_1799(DemItems.DOWSING_ORB);
        use(orb, center, class_2350.field_11036);
        hold(new class_1799(DemItems.NEEDLE));
        DemItems.NEEDLE.method_7836(TestGame.world(), TestGame.player(), HAND);
        assertTrue(click(center.method_10069(-1, 0, 0), class_2350.field_11036), "the bloodied needle is laid on the altar");
        TestGame.tick(65);
        use(orb, center, class_2350.field_11036);
        assertTrue(orb.method_7985() && orb.method_7969().method_10545("altarPos"), "the orb stores the altar");
        return orb;
    }

    /** Links the machine at pos to the altar whose position the orb holds. */
    static void link(class_1799 orb, class_2338 machine) {
        use(orb, machine, class_2350.field_11036);
    }

    static void hold(class_1799 stack) {
        TestGame.player().method_6122(HAND, stack);
    }

    static class_1799 held() {
        return TestGame.player().method_5998(HAND);
    }

    /** The player holds the stack and uses it on the face of the block at pos. */
    static void use(class_1799 stack, class_2338 pos, class_2350 side) {
        hold(stack);
        stack.method_7909().method_7884(new class_1838(TestGame.player(), HAND, hit(pos, side, 0.5, 0.5)));
    }

    /** The player right-clicks the face of the block at pos with what they hold; the block's answer. */
    static boolean click(class_2338 pos, class_2350 side) {
        return click(pos, side, 0.5, 0.5);
    }

    /** A right-click at (dx, dz) within the block's top (or other) face. */
    static boolean click(class_2338 pos, class_2350 side, double dx, double dz) {
        class_2680 state = TestGame.world().method_8320(pos);
        return state.method_11614().method_9534(state, TestGame.world(), pos, TestGame.player(), HAND, hit(pos, side, dx, dz));
    }

    private static class_3965 hit(class_2338 pos, class_2350 side, double dx, double dz) {
        double y = side == class_2350.field_11036 ? 1.0 : side == class_2350.field_11033 ? 0.0 : 0.5;
        return new class_3965(new class_243(pos.method_10263() + dx, pos.method_10264() + y, pos.method_10260() + dz), side, pos, false);
    }

    /** How many of the item the player carries. */
    static int carried(net.minecraft.class_1792 item) {
        return TestGame.player().field_7514.count(item);
    }
}
