// Stand-in for Minecraft 1.14.4's net.minecraft.client.util.NarratorManager (intermediary class_333), written for this project.
package net.minecraft;

public class class_333 {
    public static class_2561 field_18967;
}
