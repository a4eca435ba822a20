// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.Particle (intermediary class_703), written for this project.
package net.minecraft;

public abstract class class_703 {
    public float field_3844;
    public double field_3850;
    public double field_3852;
    public double field_3869;
    public void method_3077(int a0) {  }
}
