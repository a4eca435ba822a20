// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ParticleTypes (intermediary class_2398), written for this project.
package net.minecraft;

public class class_2398 {
    public static class_2400 field_11207;
    public static class_2400 field_11240;
    public static class_2400 field_11251;
}
