// Stand-in for Minecraft 1.14.4's net.minecraft.entity.mob.MobEntity (intermediary class_1308), written for this project.
package net.minecraft;

/**
 * A living entity with an AI: a goal selector and a target selector (filled by {@link #method_5959} initGoals,
 * which the constructor runs on the server), a navigation, a look control, a target, a home position with a range
 * (none by default: range -1), ambient sounds, and loot pickup: a mob that can pick up loot takes, each tick,
 * the item entities it touches that {@link #method_5939} accepts, through {@link #method_5949}.
 */
public abstract class class_1308 extends class_1309 {
    /** targetSelector: goals that pick the mob's target. */
    public class_1355 field_6185;
    /** goalSelector: goals that move and act. */
    public class_1355 field_6201;
    protected class_1333 lookControl;
    protected EntityNavigation navigation;
    private class_1309 target;
    private boolean canPickUpLoot;
    private class_2338 positionTarget = class_2338.field_10980;
    private float positionTargetRange = -1.0F;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        this.field_6185 = new class_1355();
        this.lookControl = new class_1333(this);
        this.navigation = new EntityNavigation(this);
        if (world == null || !world.field_9236) {
            method_5959();
        }
    }

    /** Mobs also have FOLLOW_RANGE (16 blocks). */
    @Override
    protected void method_6001() {
        super.method_6001();
        method_6127().method_6208(class_1612.FOLLOW_RANGE).method_6192(16.0D);
    }

    /** initGoals: adds the mob's goals; none for a plain mob. */
    protected void method_5959() {
    }

    public EntityNavigation getNavigation() {
        return navigation;
    }

    /** getLookControl. */
    public class_1333 method_5988() {
        return lookControl;
    }

    /** getLookPitchSpeed: how many degrees a tick the mob turns its head up or down. */
    public int method_5978() {
        return 40;
    }

    /** How many degrees a tick the mob turns its head sideways. */
    public int getLookYawSpeed() {
        return 10;
    }

    /** The MOVEMENT_SPEED attribute: blocks a tick at navigation speed 1.0. */
    public double getMovementSpeed() {
        class_1324 speed = method_5996(class_1612.field_7357);
        return speed == null ? 0.0D : speed.method_6194();
    }

    public class_1309 getTarget() {
        return target;
    }

    public void setTarget(class_1309 target) {
        this.target = target;
    }

    // ---- home ----

    /** setPositionTarget: the mob's home and how far from it (in blocks) it may go. */
    public void method_18408(class_2338 pos, int range) {
        this.positionTarget = pos;
        this.positionTargetRange = (float) range;
    }

    /** getPositionTarget: the home (0, 0, 0 when none was set). */
    public class_2338 method_18412() {
        return positionTarget;
    }

    /** getPositionTargetRange: -1 when the mob has no home. */
    public float method_18413() {
        return positionTargetRange;
    }

    public boolean hasPositionTarget() {
        return positionTargetRange != -1.0F;
    }

    /** Whether pos is within the home range (always, for a mob without a home). */
    public boolean isInWalkTargetRange(class_2338 pos) {
        if (!hasPositionTarget()) {
            return true;
        }
        double dx = pos.method_10263() - positionTarget.method_10263();
        double dy = pos.method_10264() - positionTarget.method_10264();
        double dz = pos.method_10260() - positionTarget.method_10260();
        return dx * dx + dy * dy + dz * dz < (double) (positionTargetRange * positionTargetRange);
    }

    // ---- loot ----

    /** setCanPickUpLoot. */
    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public boolean canPickUpLoot() {
        return canPickUpLoot;
    }

    /** canPickupItem: whether the mob wants the stack; any stack by default. */
    protected boolean method_5939(class_1799 stack) {
        return true;
    }

    /**
     * loot: the mob takes the item entity's stack. By default it takes it into an empty main hand (removing the
     * item entity); nothing happens while the hand is full. Removed item entities are skipped by the caller.
     */
    protected void method_5949(class_1542 item) {
        class_1799 stack = item.method_6983();
        if (!stack.method_7960() && method_6047().method_7960()) {
            method_5673(class_1304.field_6173, stack);
            item.method_5650();
        }
    }

    /** canBeLeashedBy: any mob but hostile ones. */
    public boolean method_5931(class_1657 player) {
        return !(this instanceof class_1588);
    }

    // ---- sounds ----

    /** getAmbientSound, or null for none. */
    protected class_3414 method_5994() {
        return null;
    }

    /** The least number of ticks between two ambient sounds. */
    public int getMinAmbientSoundDelay() {
        return 80;
    }

    public void playAmbientSound() {
        playLivingSound(method_5994());
    }

    // ---- ticking ----

    /** Plays the ambient sound now and then (more likely the longer the mob was quiet), on the server. */
    @Override
    protected void baseTick() {
        super.baseTick();
        if (isAlive() && (field_6002 == null || !field_6002.field_9236)
                && random.nextInt(1000) < ambientSoundChance++) {
            ambientSoundChance = -getMinAmbientSoundDelay();
            playAmbientSound();
        }
    }

    /** The AI: target goals, then goals, then the navigation's step, then the look control. */
    @Override
    protected void tickNewAi() {
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        lookControl.tick();
    }

    /** After the living entity's movement, a mob that can pick up loot picks up what it touches. */
    @Override
    public void method_6007() {
        super.method_6007();
        if (canPickUpLoot && isAlive() && field_6002 != null && !field_6002.field_9236) {
            for (class_1542 item : field_6002.method_18467(class_1542.class, method_5829().method_1009(1.0D, 0.0D, 1.0D))) {
                if (!item.removed && !item.method_6983().method_7960() && !item.cannotPickup()
                        && method_5939(item.method_6983())) {
                    method_5949(item);
                }
            }
        }
    }

    /** Writes "CanPickUpLoot". */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("CanPickUpLoot", canPickUpLoot);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("CanPickUpLoot")) {
            canPickUpLoot = tag.method_10577("CanPickUpLoot");
        }
    }
}
