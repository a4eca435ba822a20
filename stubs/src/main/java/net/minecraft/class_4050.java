// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityPose (intermediary class_4050), written for this project.
package net.minecraft;

public class class_4050 {
}
