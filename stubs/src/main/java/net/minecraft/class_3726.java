// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityContext (intermediary class_3726), written for this project.
package net.minecraft;

public class class_3726 {
}
