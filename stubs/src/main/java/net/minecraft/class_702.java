// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.ParticleManager (intermediary class_702), written for this project.
package net.minecraft;

public class class_702 {
    public void method_3058(class_703 a0) {  }
}
