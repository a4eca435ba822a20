// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.InstantStatusEffect, written for this project.
package net.minecraft;

/** A status effect that acts once when given (instant health, instant damage, saturation). */
public class InstantStatusEffect extends class_1291 {
    public InstantStatusEffect(class_4081 type, int color) {
        super(type, color);
    }

    @Override
    public boolean method_5561() {
        return true;
    }

    /** Kept on an entity anyway (given with a duration), it acts on every tick. */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration >= 1;
    }
}
