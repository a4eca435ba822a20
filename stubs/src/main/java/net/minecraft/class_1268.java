// Stand-in for Minecraft 1.14.4's net.minecraft.util.Hand (intermediary class_1268), written for this project.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810;
}
