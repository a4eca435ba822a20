// Stand-in for Minecraft 1.14.4's net.minecraft.server.command.CommandOutput (intermediary class_2165), written for this project.
package net.minecraft;

public interface class_2165 {
    /** Receives a message, e.g. a command's feedback; ignored by default. */
    default void method_9203(class_2561 message) {
    }
}
