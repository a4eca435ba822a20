// Stand-in for Minecraft 1.14.4's net.minecraft.server.world.ServerWorld (intermediary class_3218), written for this project.
package net.minecraft;

public class class_3218 extends class_1937 {
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
