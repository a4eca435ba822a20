// Stand-in for Minecraft 1.14.4's net.minecraft.server.MinecraftServer (intermediary net.minecraft.server.MinecraftServer), written for this project.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    public class_60 method_3857() { return null; }
    public String method_3865() { return null; }
    public java.io.File method_3758(String name) { return null; }
}
