// Stand-in for Minecraft 1.14.4's net.minecraft.world.BlockView (intermediary class_1922), written for this project.
package net.minecraft;

/** Something blocks can be read from. Worlds and chunks override these defaults (air, no block entity). */
public interface class_1922 {
    /** getBlockState */
    default class_2680 method_8320(class_2338 pos) {
        return class_2246.field_10124.method_9564();
    }

    /** getBlockEntity */
    default class_2586 method_8321(class_2338 pos) {
        return null;
    }

    /** getHeight: 256. */
    default int method_8322() {
        return 256;
    }
}
