// Stand-in for Minecraft 1.14.4's net.minecraft.client.network.ClientPlayNetworkHandler (intermediary class_634), written for this project.
package net.minecraft;

public class class_634 implements class_2547 {
}
