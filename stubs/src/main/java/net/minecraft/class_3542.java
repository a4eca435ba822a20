// Stand-in for Minecraft 1.14.4's net.minecraft.util.StringIdentifiable (intermediary class_3542), written for this project.
package net.minecraft;

/** Something with a lower-case name, e.g. the values of an enum property. */
public interface class_3542 {
    /** asString */
    String method_15434();
}
