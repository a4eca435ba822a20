// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockEntityProvider (intermediary class_2343), written for this project.
package net.minecraft;

public interface class_2343 {
    class_2586 method_10123(class_1922 a0);
}
