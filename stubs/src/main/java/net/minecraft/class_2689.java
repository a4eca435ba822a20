// Stand-in for Minecraft 1.14.4's net.minecraft.state.StateManager (intermediary class_2689), written for this project.
package net.minecraft;

public class class_2689<O, S extends class_2688<S>> {
    public S method_11664() { return null; }
    public static class class_2690<O, S extends class_2688<S>> {
        public class_2690<O, S> method_11667(class_2769<?>... properties) { return this; }
    }
}
