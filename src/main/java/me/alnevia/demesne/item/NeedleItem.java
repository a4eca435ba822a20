/*
 * Needle item that records the player's method_5845 string under the "blood" key of a new needle
 * stack. On the side where method_8608 is false, using an unmarked needle hurts the player, takes
 * one needle and gives back a marked one. A marked needle instead shows the stored string. The
 * "bloody" model property and the tooltip test the same key.
 */
package me.alnevia.demesne.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;

public class NeedleItem extends class_1792 {
    public NeedleItem(class_1792.class_1793 settings) {
        super(settings);
        // Gives 1 only when the stack has tag data containing "blood", and 0 otherwise, also for
        // tag data without that key.
        method_7863(new class_2960("bloody"), new class_1800() {
            @Override
            public float call(class_1799 stack, class_1937 world, class_1309 entity) {
                if (stack.method_7985()) {
                    return stack.method_7969().method_10545("blood") ? 1 : 0;
                } else return 0;
            }
        });
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        if (!world.method_8608()) {
            // Any tag data, even without "blood", leads to the else branch, so such a needle can
            // never be marked.
            if (!player.method_5998(hand).method_7985()) {
                // 2F is passed to method_5643 with a source built from the player itself.
                player.method_5643(class_1282.method_5511(player), 2F);
                // The marked needle is a new stack of one; the held stack loses one only after it
                // is built.
                class_1799 newStack = new class_1799(DemItems.NEEDLE);
                newStack.method_7948().method_10582("blood", player.method_5845());
                player.method_5998(hand).method_7934(1);
                // With no room in the inventory the bloodied needle drops at the player.
                if (!player.method_7270(newStack)) {
                    player.method_5775(newStack);
                }
                // The stack is read again after the decrement, so the result shows the reduced
                // count.
                return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
            } else {
                if (player.method_5998(hand).method_7969().method_10545("blood")) {
                    // The stored string is shown after a "UUID: " prefix.
                    player.method_7353(new class_2585("UUID: "+player.method_5998(hand).method_7969().method_10558("blood")) {}, true);
                }
            }
        }
        // Marked needles, and every call where method_8608 is true, end here with field_5811
        // rather than field_5812.
        return new class_1271<>(class_1269.field_5811, player.method_5998(hand));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 tooltipContext) {
        if (stack.method_7985() && stack.method_7969().method_10545("blood")) {
            tooltip.add(new class_2588("text.demesne.needle.info"));
        }
    }
}
