// Stand-in for Minecraft 1.14.4's net.minecraft.text.TranslatableText (intermediary class_2588), written for this project.
package net.minecraft;

public class class_2588 implements class_2561 {
    public class_2588(String a0, Object... a1) {}
    public String getString() { return null; }
}
