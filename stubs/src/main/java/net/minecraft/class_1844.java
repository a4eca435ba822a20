// Stand-in for Minecraft 1.14.4's net.minecraft.potion.PotionUtil (intermediary class_1844), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Potions in item stacks. A stack's tag names its potion under "Potion" (a registry id) and may add effects of
 * its own under "CustomPotionEffects" (a list of effect compounds: Id = raw registry id of the effect type,
 * Amplifier, Duration, Ambient, ShowParticles). A stack's effects are the potion's followed by the custom ones.
 */
public class class_1844 {
    /** The colour of a potion without effects (water). */
    public static final int WATER_COLOR = 3694022;
    /** The colour of a potion stack that names no potion and has no effects. */
    public static final int EMPTY_COLOR = 16253176;

    /** getPotionEffects of a stack: copies of its potion's effects, then its custom effects. */
    public static java.util.List<class_1293> method_8067(class_1799 stack) {
        return getPotionEffects(stack.method_7969());
    }

    public static List<class_1293> getPotionEffects(class_2487 tag) {
        List<class_1293> effects = new ArrayList<>();
        for (class_1293 effect : getPotion(tag).getEffects()) {
            effects.add(new class_1293(effect));
        }
        getCustomPotionEffects(tag, effects);
        return effects;
    }

    /** The stack's custom effects only. */
    public static List<class_1293> getCustomPotionEffects(class_1799 stack) {
        List<class_1293> effects = new ArrayList<>();
        getCustomPotionEffects(stack.method_7969(), effects);
        return effects;
    }

    private static void getCustomPotionEffects(class_2487 tag, List<class_1293> into) {
        if (tag != null && tag.method_10545("CustomPotionEffects")) {
            class_2499 list = tag.method_10554("CustomPotionEffects", 10);
            for (int i = 0; i < list.size(); i++) {
                class_1293 effect = class_1293.fromTag(list.method_10602(i));
                if (effect != null) {
                    into.add(effect);
                }
            }
        }
    }

    /** The potion the stack names, or EMPTY. */
    public static class_1842 getPotion(class_1799 stack) {
        return getPotion(stack.method_7969());
    }

    public static class_1842 getPotion(class_2487 tag) {
        return tag == null ? class_1847.EMPTY : class_1842.byId(tag.method_10558("Potion"));
    }

    /** setPotion: names the potion in the stack's tag (EMPTY takes the name away); returns the stack. */
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        class_2960 id = class_2378.field_11143.method_10221(potion);
        if (potion == class_1847.EMPTY || id == null) {
            if (stack.method_7985()) {
                stack.method_7969().remove("Potion");
            }
        } else {
            stack.method_7948().method_10582("Potion", id.toString());
        }
        return stack;
    }

    /** setCustomPotionEffects: adds the effects to the stack's custom effects; returns the stack. */
    public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) {
        if (effects.isEmpty()) {
            return stack;
        }
        class_2487 tag = stack.method_7948();
        class_2499 list = tag.method_10554("CustomPotionEffects", 10);
        for (class_1293 effect : effects) {
            list.add(effect.toTag(new class_2487()));
        }
        tag.method_10566("CustomPotionEffects", list);
        return stack;
    }

    /**
     * getColor of effects: the average of their types' colours, each weighted by its amplifier + 1;
     * {@link #WATER_COLOR} for none.
     */
    public static int method_8055(Collection<class_1293> effects) {
        float red = 0.0F;
        float green = 0.0F;
        float blue = 0.0F;
        int weights = 0;
        for (class_1293 effect : effects) {
            int color = effect.method_5579().getColor();
            int weight = effect.method_5578() + 1;
            red += (float) (weight * ((color >> 16) & 255)) / 255.0F;
            green += (float) (weight * ((color >> 8) & 255)) / 255.0F;
            blue += (float) (weight * (color & 255)) / 255.0F;
            weights += weight;
        }
        if (weights <= 0) {
            return WATER_COLOR;
        }
        red = red / (float) weights * 255.0F;
        green = green / (float) weights * 255.0F;
        blue = blue / (float) weights * 255.0F;
        return (int) red << 16 | (int) green << 8 | (int) blue;
    }

    /**
     * getColor of a stack: its "CustomPotionColor" when set; {@link #EMPTY_COLOR} when it names no potion and has
     * no effects; else the colour of its effects.
     */
    public static int method_8064(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag != null && tag.method_10545("CustomPotionColor")) {
            return tag.method_10550("CustomPotionColor");
        }
        List<class_1293> effects = method_8067(stack);
        if (effects.isEmpty() && getPotion(stack) == class_1847.EMPTY) {
            return EMPTY_COLOR;
        }
        return method_8055(effects);
    }

    /**
     * buildTooltip: one line per effect, "&lt;effect name&gt;", then " &lt;level in roman numerals&gt;" above level I,
     * then " (m:ss)" of its duration times durationMultiplier when it lasts more than a second; "effect.none"
     * (No Effects) when there are none.
     */
    public static void method_8065(class_1799 stack, java.util.List<class_2561> tooltip, float durationMultiplier) {
        List<class_1293> effects = method_8067(stack);
        if (effects.isEmpty()) {
            tooltip.add(new class_2588("effect.none"));
            return;
        }
        for (class_1293 effect : effects) {
            class_2561 line = new class_2588(effect.getTranslationKey());
            if (effect.method_5578() > 0) {
                line.method_10864(" " + toRoman(effect.method_5578() + 1));
            }
            if (effect.method_5584() > 20) {
                line.method_10864(" (" + formatDuration(effect, durationMultiplier) + ")");
            }
            tooltip.add(line);
        }
    }

    /** The effect's duration times multiplier, as m:ss. */
    public static String formatDuration(class_1293 effect, float multiplier) {
        int seconds = (int) ((float) effect.method_5584() * multiplier) / 20;
        return (seconds / 60) + ":" + (seconds % 60 < 10 ? "0" : "") + (seconds % 60);
    }

    /** Roman numerals for 1 to 3999 (others as plain digits). */
    static String toRoman(int number) {
        if (number <= 0 || number >= 4000) {
            return Integer.toString(number);
        }
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] numerals = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            while (number >= values[i]) {
                out.append(numerals[i]);
                number -= values[i];
            }
        }
        return out.toString();
    }
}
