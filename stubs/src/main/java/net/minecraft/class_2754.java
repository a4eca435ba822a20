// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.EnumProperty (intermediary class_2754), written for this project.
package net.minecraft;

public class class_2754<T extends Enum<T> & class_3542> implements class_2769<T> {
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { return null; }
}
