// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.decorator.NopeDecoratorConfig (intermediary class_3113), written for this project.
package net.minecraft;

/** The NOPE decorator's (empty) settings. */
public class class_3113 implements class_2998 {
    public class_3113() {
    }

    @Override
    public String toString() {
        return "nope";
    }
}
