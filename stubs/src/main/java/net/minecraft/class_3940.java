// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.BillboardParticle (intermediary class_3940), written for this project.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    public float field_17867;
}
