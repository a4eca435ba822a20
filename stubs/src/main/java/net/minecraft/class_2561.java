// Stand-in for Minecraft 1.14.4's net.minecraft.text.Text (intermediary class_2561), written for this project.
package net.minecraft;

public interface class_2561 extends com.mojang.brigadier.Message {
    default class_2561 method_10864(String a0) { return null; }
    default String getString() { return null; }
}
