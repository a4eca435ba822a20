// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.Texture (intermediary class_1062), written for this project.
package net.minecraft;

public interface class_1062 {
    default void method_4623() {  }
}
