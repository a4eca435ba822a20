/*
 * Turns a one-item stack into a drink whose effects come from the stack itself. When drinking
 * finishes, the server applies each listed effect: instant ones act once, and all others are added
 * to the drinker as new effect instances. Unless the drinker is a player with field_7477 set, the
 * potion is then used up. The emptied stack is replaced by a field_8469 item, or that item goes
 * into the player's inventory. method_7836 only starts the use; method_7861 does the work when the
 * use completes.
 */
package me.alnevia.demesne.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * Drinkable potion whose effects are the stack's custom potion effects (class_1844), as the
 * alchemist worktable writes them.
 */
public class DemPotionItem extends class_1792 {
    public DemPotionItem(class_1792.class_1793 settings) {
        // Caps the stack size at 1, so the decrement in method_7861 normally empties the stack and
        // takes the early-return branch.
        super(settings.method_7889(1));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // A non-player user gives null here: instant effects then get null source and attacker,
        // and the check below consumes the potion for them.
        class_1657 player = user instanceof class_1657 ? (class_1657) user : null;
        // Effects are applied only where field_9236 is false; the stack is still decremented on
        // both sides.
        if (!world.field_9236) {
            for (class_1293 effect : class_1844.method_8067(stack)) {
                if (effect.method_5579().method_5561()) {
                    // Instant effects act once at their amplifier with a multiplier of 1.0 instead
                    // of being added as a lasting effect.
                    effect.method_5579().method_5564(player, player, user, effect.method_5578(), 1.0D);
                } else {
                    // A new instance built from the stack's effect is added, not the one read from
                    // the stack.
                    user.method_6092(new class_1293(effect));
                }
            }
        }
        if (player == null || !player.field_7503.field_7477) {
            stack.method_7934(1);
            if (stack.method_7960()) {
                return new class_1799(class_1802.field_8469);
            }
            if (player != null) {
                player.field_7514.method_7394(new class_1799(class_1802.field_8469));
            }
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Starts the hold-to-use action; method_7861 runs only if the full use time of 32
        // completes.
        player.method_6019(hand);
        return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_1844.method_8065(stack, tooltip, 1.0F);
    }
}
