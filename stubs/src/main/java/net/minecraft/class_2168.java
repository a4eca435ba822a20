// Stand-in for Minecraft 1.14.4's net.minecraft.server.command.ServerCommandSource (intermediary class_2168), written for this project.
package net.minecraft;

public class class_2168 implements class_2172 {
    public class_243 method_9222() { return null; }
    public class_3218 method_9225() { return null; }
    public void method_9226(class_2561 a0, boolean a1) {  }
}
