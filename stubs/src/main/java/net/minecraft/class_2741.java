// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.Properties (intermediary class_2741), written for this project.
package net.minecraft;

public class class_2741 {
    public static class_2753 field_12545;
}
