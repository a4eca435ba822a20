// Stand-in for Minecraft 1.14.4's net.minecraft.client.network.ClientPlayerEntity (intermediary class_746), written for this project.
package net.minecraft;

public class class_746 extends class_1657 {
}
