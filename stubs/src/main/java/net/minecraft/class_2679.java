// Stand-in for Minecraft 1.14.4's net.minecraft.state.AbstractState (intermediary class_2679), written for this project.
package net.minecraft;

public abstract class class_2679<O, S> {
    public <T extends Comparable<T>> S method_11572(class_2769<T> property) { return null; }
}
