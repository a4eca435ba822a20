// Stand-in for Minecraft 1.14.4's net.minecraft.util.StringIdentifiable (intermediary class_3542), written for this project.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
