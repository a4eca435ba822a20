// Stand-in for Minecraft 1.14.4's net.minecraft.particle.DefaultParticleType (intermediary class_2400), written for this project.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) { super(alwaysShow, null); }
}
