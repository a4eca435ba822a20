// Stand-in for Minecraft 1.14.4's net.minecraft.client.item.TooltipContext (intermediary class_1836), written for this project.
package net.minecraft;

public class class_1836 {
}
