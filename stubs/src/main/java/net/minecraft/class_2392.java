// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ItemStackParticleEffect (intermediary class_2392), written for this project.
package net.minecraft;

public class class_2392 implements class_2394 {
    public static class_2394.class_2395<class_2392> field_11191;
    public class_1799 method_10289() { return null; }
}
