// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.decorator.DecoratorConfig (intermediary class_2998), written for this project.
package net.minecraft;

/** A decorator's settings. */
public interface class_2998 {
}
