// Stand-in for Minecraft 1.14.4's net.minecraft.block.entity.BlockEntityType (intermediary class_2591), written for this project.
package net.minecraft;

public class class_2591<T extends class_2586> {
    public static class class_2592<T extends class_2586> {
        public class_2591<T> method_11034(com.mojang.datafixers.types.Type<?> type) { return null; }
        public static <T extends class_2586> class_2592<T> method_20528(java.util.function.Supplier<? extends T> factory, class_2248... blocks) { return null; }
    }
}
