// Stand-in for Minecraft 1.14.4's net.minecraft.stat.Stat (intermediary class_3445), written for this project.
package net.minecraft;

public class class_3445<T> {
}
