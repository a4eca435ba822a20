// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.BooleanProperty (intermediary class_2746), written for this project.
package net.minecraft;

public class class_2746 implements class_2769<Boolean> {
    public static class_2746 method_11825(String a0) { return null; }
}
