// Stand-in for Minecraft 1.14.4's net.minecraft.entity.LivingEntity (intermediary class_1309), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An entity with health, attributes, hands and armour, status effects and item use. Its health starts at the
 * MAX_HEALTH attribute, which {@link #method_6001} (initAttributes, run by the constructor) sets up. Damage lowers
 * absorption then health and, at 0, {@link #method_6078} (onDeath) runs and removes the entity.
 * Each tick (on the server): status effects act and count down, the item in use counts down, then
 * {@link #method_6007} (tickMovement) runs the AI hook and slows the velocity down.
 */
public abstract class class_1309 extends class_1297 {
    private final class_1325 attributes = new class_1325();
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private final class_2371<class_1799> handItems = class_2371.method_10213(2, class_1799.field_8037);
    private final class_2371<class_1799> armorItems = class_2371.method_10213(4, class_1799.field_8037);
    private float health;
    private float absorptionAmount;
    /** Set once onDeath has run. */
    protected boolean dead;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1297 attacking;
    private int lastAttackTime;
    protected class_1799 activeItemStack = class_1799.field_8037;
    protected int itemUseTimeLeft;
    private class_1268 activeHand;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        method_6001();
        setHealth(getMaxHealth());
    }

    // ---- attributes and health ----

    /** initAttributes: gives the entity MAX_HEALTH and MOVEMENT_SPEED; subclasses add theirs after super. */
    protected void method_6001() {
        attributes.method_6208(class_1612.field_7359);
        attributes.method_6208(class_1612.field_7357);
    }

    /** getAttributes. */
    public class_1325 method_6127() {
        return attributes;
    }

    /** getAttributeInstance, or null when the entity does not have that attribute. */
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public float getHealth() {
        return health;
    }

    /** Sets the health, kept between 0 and the maximum. */
    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        class_1324 maxHealth = method_5996(class_1612.field_7359);
        return maxHealth == null ? 0.0F : (float) maxHealth.method_6194();
    }

    /** Adds health to a living entity (not to a dead one). */
    public void heal(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    public float getAbsorptionAmount() {
        return absorptionAmount;
    }

    public void setAbsorptionAmount(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    public boolean isDead() {
        return health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !removed && health > 0.0F;
    }

    // ---- damage and death ----

    /**
     * damage: refused (false) when the entity is invulnerable to the source, on the client, or already dead.
     * Otherwise a living attacker of the source is remembered (and remembers this as what it attacked), the
     * amount comes off absorption then health, the hurt sound plays, and at 0 health the death sound plays and
     * {@link #method_6078} runs. True when the damage was taken.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || (field_6002 != null && field_6002.field_9236) || removed || isDead()) {
            return false;
        }
        class_1297 source1 = source.method_5529();
        if (source1 instanceof class_1309 && source1 != this) {
            this.attacker = (class_1309) source1;
            this.lastAttackedTime = field_6012;
            ((class_1309) source1).onAttacking(this);
        }
        applyDamage(source, amount);
        if (isDead()) {
            playLivingSound(method_6002());
            method_6078(source);
        } else {
            playLivingSound(method_6011(source));
        }
        return true;
    }

    /** Takes amount off the absorption first, the rest off the health. */
    protected void applyDamage(class_1282 source, float amount) {
        float absorbed = Math.min(absorptionAmount, Math.max(amount, 0.0F));
        setAbsorptionAmount(absorptionAmount - absorbed);
        float rest = amount - absorbed;
        if (rest != 0.0F) {
            setHealth(health - rest);
        }
    }

    /** onDeath: marks the entity dead and removes it from its world. */
    public void method_6078(class_1282 source) {
        dead = true;
        method_5650();
    }

    /** Remembers target as what this entity last attacked. */
    public void onAttacking(class_1297 target) {
        this.attacking = target;
        this.lastAttackTime = field_6012;
    }

    /** The living entity that last damaged this one, or null. */
    public class_1309 getAttacker() {
        return attacker;
    }

    /** The age at which {@link #getAttacker()} last damaged this entity. */
    public int getLastAttackedTime() {
        return lastAttackedTime;
    }

    /** What this entity last attacked, or null. */
    public class_1297 getAttacking() {
        return attacking;
    }

    public int getLastAttackTime() {
        return lastAttackTime;
    }

    /**
     * tryAttack: hits target for the ATTACK_DAMAGE attribute (a mob's or a player's damage source); when the
     * hit lands, dealDamage runs. An entity without that attribute cannot attack.
     */
    public boolean method_6121(class_1297 target) {
        class_1324 damage = method_5996(class_1612.field_7363);
        if (damage == null) {
            return false;
        }
        class_1282 source = this instanceof class_1657 ? class_1282.player((class_1657) this) : class_1282.method_5511(this);
        boolean hit = target.method_5643(source, (float) damage.method_6194());
        if (hit) {
            method_5723(this, target);
        }
        return hit;
    }

    // ---- sounds ----

    /** getHurtSound, or null for none. */
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    /** getDeathSound, or null for none. */
    protected class_3414 method_6002() {
        return null;
    }

    /** getSoundVolume of the entity's own sounds. */
    protected float method_6107() {
        return 1.0F;
    }

    protected float getSoundPitch() {
        return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
    }

    /** Plays one of the entity's own sounds (hurt, death, ambient) at its volume and pitch. */
    protected void playLivingSound(class_3414 sound) {
        if (sound != null) {
            method_5783(sound, method_6107(), getSoundPitch());
        }
    }

    @Override
    protected boolean makesStepSounds() {
        return true;
    }

    // ---- eyes ----

    @Override
    protected float getEyeHeight(class_4050 pose, class_4048 dimensions) {
        return method_18394(pose, dimensions);
    }

    /** getActiveEyeHeight: the eye height of a living entity in that pose; 85% of the height. */
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    // ---- hands and equipment ----

    /** getEquippedStack: what is held in a hand slot or worn in an armour slot (EMPTY for nothing). */
    public class_1799 method_6118(class_1304 slot) {
        return (slot.isHand() ? handItems : armorItems).get(slot.getEntitySlotId());
    }

    /** equipStack: puts the stack in that slot (null means EMPTY). */
    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        (slot.isHand() ? handItems : armorItems).set(slot.getEntitySlotId(), stack == null ? class_1799.field_8037 : stack);
    }

    /** getStackInHand. */
    public class_1799 method_5998(class_1268 hand) {
        return method_6118(slotOf(hand));
    }

    /** setStackInHand. */
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(slotOf(hand), stack);
    }

    /** getMainHandStack. */
    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    protected static class_1304 slotOf(class_1268 hand) {
        return hand == class_1268.field_5810 ? class_1304.field_6171 : class_1304.field_6173;
    }

    // ---- using items ----

    /**
     * setCurrentHand: starts using the stack in that hand (drinking a potion ...). After the item's max use
     * time in ticks, the item's finishUsing runs and its result replaces the stack in the hand. Nothing happens
     * with an empty hand or while another use runs.
     */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || isUsingItem()) {
            return;
        }
        this.activeItemStack = stack;
        this.activeHand = hand;
        this.itemUseTimeLeft = stack.method_7909().method_7881(stack);
    }

    public boolean isUsingItem() {
        return activeHand != null && !activeItemStack.method_7960();
    }

    public class_1799 getActiveItem() {
        return activeItemStack;
    }

    public class_1268 getActiveHand() {
        return activeHand;
    }

    public int getItemUseTimeLeft() {
        return itemUseTimeLeft;
    }

    /** Stops using an item without finishing. */
    public void clearActiveItem() {
        this.activeItemStack = class_1799.field_8037;
        this.activeHand = null;
        this.itemUseTimeLeft = 0;
    }

    /** One tick of item use: stops when the stack left the hand, finishes (on the server) when time is up. */
    protected void tickActiveItemStack() {
        if (!isUsingItem()) {
            return;
        }
        if (method_5998(activeHand) != activeItemStack) {
            clearActiveItem();
            return;
        }
        if (--itemUseTimeLeft <= 0 && (field_6002 == null || !field_6002.field_9236)) {
            class_1268 hand = activeHand;
            class_1799 result = activeItemStack.method_7909().method_7861(activeItemStack, field_6002, this);
            clearActiveItem();
            method_6122(hand, result);
        }
    }

    // ---- status effects ----

    /**
     * addStatusEffect: an instant effect acts at once (applyInstantEffect at full strength, on the server) and
     * is not kept. Otherwise a copy is kept, or the effect already there takes over what is stronger in the new
     * one (see {@link class_1293#upgrade}); the type's onApplied runs for a new effect or a new amplifier.
     */
    public boolean method_6092(class_1293 effect) {
        class_1291 type = effect.method_5579();
        if (type.method_5561()) {
            if (field_6002 == null || !field_6002.field_9236) {
                type.method_5564(null, null, this, effect.method_5578(), 1.0D);
            }
            return true;
        }
        class_1293 current = activeStatusEffects.get(type);
        if (current == null) {
            class_1293 copy = new class_1293(effect);
            activeStatusEffects.put(type, copy);
            type.onApplied(this, attributes, copy.method_5578());
        } else {
            int oldAmplifier = current.method_5578();
            if (current.upgrade(effect) && current.method_5578() != oldAmplifier) {
                type.method_5562(this, attributes, oldAmplifier);
                type.onApplied(this, attributes, current.method_5578());
            }
        }
        return true;
    }

    /** getStatusEffect of that type, or null. */
    public class_1293 method_6112(class_1291 type) {
        return activeStatusEffects.get(type);
    }

    public boolean hasStatusEffect(class_1291 type) {
        return activeStatusEffects.containsKey(type);
    }

    /** The active effects (a snapshot). */
    public Collection<class_1293> getStatusEffects() {
        return Collections.unmodifiableList(new ArrayList<>(activeStatusEffects.values()));
    }

    /** Ends the effect of that type now (its removal hook runs); false when there was none. */
    public boolean removeStatusEffect(class_1291 type) {
        class_1293 effect = activeStatusEffects.remove(type);
        if (effect == null) {
            return false;
        }
        type.method_5562(this, attributes, effect.method_5578());
        return true;
    }

    public void clearStatusEffects() {
        for (class_1291 type : new ArrayList<>(activeStatusEffects.keySet())) {
            removeStatusEffect(type);
        }
    }

    /** isAffectedBySplashPotions. */
    public boolean method_6086() {
        return true;
    }

    /**
     * One tick of every active effect (server only): each acts when its type says so for the ticks it has
     * left, then loses a tick; one that runs out is removed and its type's removal hook runs.
     */
    protected void tickStatusEffects() {
        if (field_6002 != null && field_6002.field_9236) {
            return;
        }
        for (class_1293 effect : new ArrayList<>(activeStatusEffects.values())) {
            class_1291 type = effect.method_5579();
            if (activeStatusEffects.get(type) != effect) {
                continue;
            }
            if (!effect.update(this) && activeStatusEffects.get(type) == effect) {
                activeStatusEffects.remove(type);
                type.method_5562(this, attributes, effect.method_5578());
            }
        }
    }

    // ---- ticking ----

    @Override
    public void method_5773() {
        super.method_5773();
        if (!removed) {
            tickStatusEffects();
        }
        if (!removed) {
            tickActiveItemStack();
        }
        if (!removed) {
            method_6007();
        }
    }

    /**
     * tickMovement: runs the AI (on the server), then updates the velocity for next tick: levitation lifts
     * toward 0.05 * level blocks per tick, and drag slows every component.
     */
    public void method_6007() {
        if (field_6002 == null || !field_6002.field_9236) {
            tickNewAi();
        }
        class_243 velocity = method_18798();
        double vy = velocity.field_1351;
        class_1293 levitation = activeStatusEffects.get(class_1294.field_5902);
        if (levitation != null) {
            vy += (0.05D * (levitation.method_5578() + 1) - vy) * 0.2D;
        }
        method_18800(slowDown(velocity.field_1352 * 0.91D), slowDown(vy * 0.98D), slowDown(velocity.field_1350 * 0.91D));
    }

    private static double slowDown(double value) {
        return Math.abs(value) < 0.003D ? 0.0D : value;
    }

    /** The entity's AI for one tick; nothing for a plain living entity (mobs run their goals). */
    protected void tickNewAi() {
    }

    // ---- saving ----

    /** Writes "Health", "AbsorptionAmount", "ActiveEffects", "HandItems" and "ArmorItems". */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("Health", health);
        tag.method_10548("AbsorptionAmount", absorptionAmount);
        class_2499 effects = new class_2499();
        for (class_1293 effect : activeStatusEffects.values()) {
            effects.add(effect.toTag(new class_2487()));
        }
        tag.method_10566("ActiveEffects", effects);
        tag.method_10566("HandItems", stacksToTag(handItems));
        tag.method_10566("ArmorItems", stacksToTag(armorItems));
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("Health")) {
            setHealth(tag.method_10583("Health"));
        }
        setAbsorptionAmount(tag.method_10583("AbsorptionAmount"));
        activeStatusEffects.clear();
        class_2499 effects = tag.method_10554("ActiveEffects", 10);
        for (int i = 0; i < effects.size(); i++) {
            class_1293 effect = class_1293.fromTag(effects.method_10602(i));
            if (effect != null) {
                activeStatusEffects.put(effect.method_5579(), effect);
            }
        }
        stacksFromTag(tag.method_10554("HandItems", 10), handItems);
        stacksFromTag(tag.method_10554("ArmorItems", 10), armorItems);
    }

    private static class_2499 stacksToTag(class_2371<class_1799> stacks) {
        class_2499 list = new class_2499();
        for (class_1799 stack : stacks) {
            list.add(stack.method_7953(new class_2487()));
        }
        return list;
    }

    private static void stacksFromTag(class_2499 list, class_2371<class_1799> stacks) {
        for (int i = 0; i < stacks.size() && i < list.size(); i++) {
            stacks.set(i, class_1799.method_7915(list.method_10602(i)));
        }
    }
}
