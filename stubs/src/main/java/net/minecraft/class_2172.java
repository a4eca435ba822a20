// Stand-in for Minecraft 1.14.4's net.minecraft.server.command.CommandSource (intermediary class_2172), written for this project.
package net.minecraft;

public interface class_2172 {
    boolean method_9259(int level);
}
