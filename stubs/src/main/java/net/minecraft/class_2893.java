// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.GenerationStep (intermediary class_2893), written for this project.
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13173, field_13176;
    }
}
