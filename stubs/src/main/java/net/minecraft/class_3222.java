// Stand-in for Minecraft 1.14.4's net.minecraft.server.network.ServerPlayerEntity (intermediary class_3222), written for this project.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
}
