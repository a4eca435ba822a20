// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffect (intermediary class_1291), written for this project.
package net.minecraft;

/**
 * A kind of status effect: whether it helps or harms, its colour, and what it does to an entity. The vanilla
 * effects of {@link class_1294} get their behaviour here: regeneration heals 1 every 50 >> amplifier ticks,
 * poison hurts 1 (never below 1 health) every 25 >> amplifier ticks, saturation feeds a player, instant health
 * heals 4 << amplifier, instant damage hurts 6 << amplifier, absorption gives 4 extra health per level while
 * it lasts. Levitation lifts the entity (see {@link class_1309#method_6007}). Other effects only exist.
 */
public class class_1291 {
    private final class_4081 type;
    private final int color;
    private String translationKey;

    protected class_1291(class_4081 type, int color) {
        this.type = type;
        this.color = color;
    }

    public class_4081 getType() {
        return type;
    }

    /** The colour as 0xRRGGBB. */
    public int getColor() {
        return color;
    }

    public boolean isBeneficial() {
        return type == class_4081.field_18271;
    }

    /**
     * canApplyUpdateEffect: whether {@link #method_5572} runs on a tick where the effect has duration ticks
     * left. False for effects that act only through other hooks.
     */
    public boolean method_5552(int duration, int amplifier) {
        if (this == class_1294.field_5924) {
            return everyTicks(duration, 50 >> amplifier);
        } else if (this == class_1294.field_5899) {
            return everyTicks(duration, 25 >> amplifier);
        }
        return false;
    }

    private static boolean everyTicks(int duration, int interval) {
        return interval <= 0 || duration % interval == 0;
    }

    /** isInstant: an instant effect acts once when given and is not kept on the entity. */
    public boolean method_5561() {
        return false;
    }

    /** applyUpdateEffect: what the effect does to entity on a tick where {@link #method_5552} is true. */
    public void method_5572(class_1309 entity, int amplifier) {
        if (this == class_1294.field_5924) {
            if (entity.getHealth() < entity.getMaxHealth()) {
                entity.heal(1.0F);
            }
        } else if (this == class_1294.field_5899) {
            if (entity.getHealth() > 1.0F) {
                entity.method_5643(class_1282.MAGIC, 1.0F);
            }
        } else if (this == class_1294.SATURATION) {
            if (entity instanceof class_1657 && (entity.field_6002 == null || !entity.field_6002.field_9236)) {
                ((class_1657) entity).method_7344().method_7585(amplifier + 1, 1.0F);
            }
        } else if (this == class_1294.INSTANT_HEALTH) {
            entity.heal((float) Math.max(4 << amplifier, 0));
        } else if (this == class_1294.INSTANT_DAMAGE) {
            entity.method_5643(class_1282.MAGIC, (float) (6 << amplifier));
        }
    }

    /**
     * applyInstantEffect: the effect acting at once on target, at a strength of proximity (1.0 full, less for
     * a splash further away). source is the thing that carried it (a thrown potion), attacker who used it;
     * both may be null. Instant health and damage scale with proximity; other effects act as one update.
     */
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        if (this == class_1294.INSTANT_HEALTH) {
            target.heal((float) (int) (proximity * (double) (4 << amplifier) + 0.5D));
        } else if (this == class_1294.INSTANT_DAMAGE) {
            float amount = (float) (int) (proximity * (double) (6 << amplifier) + 0.5D);
            target.method_5643(source == null ? class_1282.MAGIC : new class_1282("indirectMagic", attacker), amount);
        } else {
            method_5572(target, amplifier);
        }
    }

    /** Runs when the effect starts on an entity (or is replaced by a stronger one). */
    public void onApplied(class_1309 entity, class_1325 attributes, int amplifier) {
        if (this == class_1294.field_5898) {
            entity.setAbsorptionAmount(entity.getAbsorptionAmount() + (float) (4 * (amplifier + 1)));
        }
    }

    /** onRemoved: runs when the effect ends on an entity (or is replaced), undoing {@link #onApplied}. */
    public void method_5562(class_1309 entity, class_1325 attributes, int amplifier) {
        if (this == class_1294.field_5898) {
            entity.setAbsorptionAmount(Math.max(0.0F, entity.getAbsorptionAmount() - (float) (4 * (amplifier + 1))));
        }
    }

    /** "effect.<namespace>.<path>" of its registry id. */
    public String getTranslationKey() {
        if (translationKey == null) {
            class_2960 id = class_2378.field_11159.method_10221(this);
            if (id == null) {
                return "effect.unregistered";
            }
            translationKey = "effect." + id.method_12836() + "." + id.method_12832();
        }
        return translationKey;
    }

    /** The effect's name, translated from its key. */
    public class_2561 getName() {
        return new class_2588(getTranslationKey());
    }

    @Override
    public String toString() {
        return getTranslationKey();
    }
}
