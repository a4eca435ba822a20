// Stand-in for Minecraft 1.14.4's net.minecraft.item.PotionItem (intermediary class_1812), written for this project.
package net.minecraft;

import java.util.List;

/**
 * A drinkable potion: held for 32 ticks, then its effects (PotionUtil's, from the stack's tag)
 * are applied and a glass bottle is left.
 */
public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Starts drinking. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return new class_1271<>(class_1269.field_5812, user.method_5998(hand));
    }

    /** Applies the effects (on the server), uses one potion unless creative and leaves a glass bottle. */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1657 player = user instanceof class_1657 ? (class_1657) user : null;
        if (!world.field_9236) {
            for (class_1293 effect : class_1844.method_8067(stack)) {
                if (effect.method_5579().method_5561()) {
                    effect.method_5579().method_5564(player, player, user, effect.method_5578(), 1.0D);
                } else {
                    user.method_6092(new class_1293(effect));
                }
            }
        }
        boolean creative = player != null && player.field_7503 != null && player.field_7503.field_7477;
        if (!creative) {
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

    /** Potions with effects glint. */
    @Override
    public boolean method_7886(class_1799 stack) {
        return !class_1844.method_8067(stack).isEmpty();
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_1844.method_8065(stack, tooltip, 1.0F);
    }
}
