// Stand-in for Minecraft 1.14.4's net.minecraft.item.SplashPotionItem (intermediary class_1828), written for this project.
package net.minecraft;

/**
 * The splash form of a potion. It is a potion for brewing and for the worktable's bottle slots,
 * but it is not drunk; throwing it is not part of this stand-in, so using it passes.
 */
public class class_1828 extends class_1812 {
    public class_1828(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 0;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }
}
