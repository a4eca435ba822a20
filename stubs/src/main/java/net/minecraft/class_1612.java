// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.EntityAttributes (intermediary class_1612), written for this project.
package net.minecraft;

/** The generic attributes. Living entities have MAX_HEALTH and MOVEMENT_SPEED, mobs FOLLOW_RANGE as well. */
public class class_1612 {
    /** MOVEMENT_SPEED: blocks a mob's navigation moves it per tick at speed 1.0. */
    public static class_1320 field_7357 = new class_1320("generic.movementSpeed", 0.7D, 0.0D, 1024.0D);
    /** MAX_HEALTH. */
    public static class_1320 field_7359 = new class_1320("generic.maxHealth", 20.0D, 0.0D, 1024.0D);
    /** ATTACK_DAMAGE: what {@link class_1309#method_6121} deals. */
    public static class_1320 field_7363 = new class_1320("generic.attackDamage", 2.0D, 0.0D, 2048.0D);
    /** How far a mob looks for targets. */
    public static class_1320 FOLLOW_RANGE = new class_1320("generic.followRange", 32.0D, 0.0D, 2048.0D);
}
