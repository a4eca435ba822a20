// Stand-in for Minecraft 1.14.4's net.minecraft.server.integrated.IntegratedServer (intermediary class_1132), written for this project.
package net.minecraft;

public class class_1132 extends net.minecraft.server.MinecraftServer {
}
