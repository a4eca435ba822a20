// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.EntityAttribute (intermediary class_1320), written for this project.
package net.minecraft;

public class class_1320 {
}
