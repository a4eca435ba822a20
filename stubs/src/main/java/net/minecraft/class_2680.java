// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockState (intermediary class_2680), written for this project.
package net.minecraft;

public class class_2680 extends class_2679<class_2248, class_2680> implements class_2688<class_2680> {
    public class_2248 method_11614() { return null; }
    public class_2680 method_11626(class_2470 a0) { return null; }
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return null; }
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) { return null; }
}
