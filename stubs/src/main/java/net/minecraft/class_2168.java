// Stand-in for Minecraft 1.14.4's net.minecraft.server.command.ServerCommandSource (intermediary class_2168), written for this project.
package net.minecraft;

/** Who runs a command: where its feedback goes, its position and world, and its permission level. */
public class class_2168 implements class_2172 {
    private final class_2165 output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final String name;

    public class_2168(class_2165 output, class_243 position, class_3218 world, int level, String name) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.name = name;
    }

    @Override
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_243 method_9222() {
        return position;
    }

    public class_3218 method_9225() {
        return world;
    }

    public String getName() {
        return name;
    }

    /** Sends the feedback to this source's output. */
    public void method_9226(class_2561 message, boolean broadcastToOps) {
        output.method_9203(message);
    }

    public void sendError(class_2561 message) {
        output.method_9203(message);
    }
}
