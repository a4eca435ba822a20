// Stand-in for Minecraft 1.14.4's net.minecraft.world.WorldSaveHandler (intermediary class_29), written for this project.
package net.minecraft;

public class class_29 {
}
