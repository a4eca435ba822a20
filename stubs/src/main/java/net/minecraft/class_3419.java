// Stand-in for Minecraft 1.14.4's net.minecraft.sound.SoundCategory (intermediary class_3419), written for this project.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15248, field_15250;
}
