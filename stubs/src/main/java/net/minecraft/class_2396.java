// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ParticleType (intermediary class_2396), written for this project.
package net.minecraft;

public class class_2396<T extends class_2394> {
    protected class_2396(boolean alwaysShow, class_2394.class_2395<T> factory) {}
}
