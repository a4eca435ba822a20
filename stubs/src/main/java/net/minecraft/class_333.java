// Stand-in for Minecraft 1.14.4's net.minecraft.client.util.NarratorManager (intermediary class_333), written for this project.
package net.minecraft;

/** The narrator; only its empty text (the title of screens that have none) is used. */
public class class_333 {
    public static class_2561 field_18967 = new class_2585("");
}
