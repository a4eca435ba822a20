// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.DirectionProperty (intermediary class_2753), written for this project.
package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
}
