// Stand-in for Minecraft 1.14.4's net.minecraft.world.Heightmap (intermediary class_2902), written for this project.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13194;
    }
}
