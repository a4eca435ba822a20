// Stand-in for Minecraft 1.14.4's net.minecraft.world.BlockView (intermediary class_1922), written for this project.
package net.minecraft;

public interface class_1922 {
    default class_2680 method_8320(class_2338 a0) { return null; }
    default class_2586 method_8321(class_2338 a0) { return null; }
    default int method_8322() { return 0; }
}
