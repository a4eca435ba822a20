package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertTrue;


import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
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
     * A new demesne (power level 5) at the chunk with a stone altar built by the orb (AltarKit), attuned by the
     * player's bloodied needle; the orb then stores the altar's position. Returns that orb.
     */
    static class_1799 poweredAltar(int chunkX, int chunkZ) {
        class_2338 center = AltarKit.stoneAltar(chunkX, chunkZ, 5).method_11016();
        AltarKit.claim(TestGame.player(), center);
        class_1799 orb = AltarKit.orb();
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
