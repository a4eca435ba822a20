// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContext (intermediary class_47), written for this project.
package net.minecraft;

public class class_47 {
    public static class class_48 {
        public class_48(class_3218 a0) {}
        public <T> class_48 method_306(class_169<T> key, T value) { return this; }
        public class_47 method_309(class_176 a0) { return null; }
        public class_47.class_48 method_311(java.util.Random a0) { return null; }
        public <T> class_48 method_312(class_169<T> key, T value) { return this; }
    }
}
