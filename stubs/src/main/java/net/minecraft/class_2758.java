// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.IntProperty (intermediary class_2758), written for this project.
package net.minecraft;

public class class_2758 implements class_2769<Integer> {
}
