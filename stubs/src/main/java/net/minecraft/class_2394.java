// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ParticleEffect (intermediary class_2394), written for this project.
package net.minecraft;

public interface class_2394 {
    public interface class_2395<T extends class_2394> {
    }
}
