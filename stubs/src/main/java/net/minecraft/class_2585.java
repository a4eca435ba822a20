// Stand-in for Minecraft 1.14.4's net.minecraft.text.LiteralText (intermediary class_2585), written for this project.
package net.minecraft;

public class class_2585 implements class_2561 {
    public class_2585(String a0) {}
    public String getString() { return null; }
}
