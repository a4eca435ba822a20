// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.ParticleFactory (intermediary class_707), written for this project.
package net.minecraft;

/** Makes the particle for one kind of particle effect (null: none for these arguments). */
public interface class_707<T extends class_2394> {
    class_703 method_3090(T effect, class_1937 world, double x, double y, double z, double vx, double vy, double vz);
}
