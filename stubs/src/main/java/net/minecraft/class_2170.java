// Stand-in for Minecraft 1.14.4's net.minecraft.server.command.CommandManager (intermediary class_2170), written for this project.
package net.minecraft;

public class class_2170 {
    public static <T> com.mojang.brigadier.builder.RequiredArgumentBuilder<class_2168, T> method_9244(String name, com.mojang.brigadier.arguments.ArgumentType<T> type) { return null; }
    public static com.mojang.brigadier.builder.LiteralArgumentBuilder<class_2168> method_9247(String name) { return null; }
}
