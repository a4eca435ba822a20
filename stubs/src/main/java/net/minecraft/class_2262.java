// Stand-in for Minecraft 1.14.4's net.minecraft.command.arguments.BlockPosArgumentType (intermediary class_2262), written for this project.
package net.minecraft;

public class class_2262 implements com.mojang.brigadier.arguments.ArgumentType<class_2338> {
    public static class_2338 method_9697(com.mojang.brigadier.context.CommandContext<class_2168> context, String name) throws com.mojang.brigadier.exceptions.CommandSyntaxException { return null; }
    public static class_2262 method_9698() { return null; }
    public class_2338 parse(java.util.List<String> words) throws com.mojang.brigadier.exceptions.CommandSyntaxException { return null; }
}
