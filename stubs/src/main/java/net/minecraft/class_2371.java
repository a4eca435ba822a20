// Stand-in for Minecraft 1.14.4's net.minecraft.util.DefaultedList (intermediary class_2371), written for this project.
package net.minecraft;

public class class_2371<E> extends java.util.AbstractList<E> {
    public static <E> class_2371<E> method_10213(int size, E fill) { return null; }
    public E get(int i) { return null; }
    public int size() { return 0; }
}
