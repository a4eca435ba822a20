// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.Inventory (intermediary class_1263), written for this project.
package net.minecraft;

public interface class_1263 extends class_3829 {
    void method_5431();
    class_1799 method_5434(int slot, int amount);
    default boolean method_5437(int slot, class_1799 stack) { return true; }
    class_1799 method_5438(int slot);
    int method_5439();
    class_1799 method_5441(int slot);
    boolean method_5442();
    boolean method_5443(class_1657 player);
    default int method_5444() { return 64; }
    void method_5447(int slot, class_1799 stack);
}
