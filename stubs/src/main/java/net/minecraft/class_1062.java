// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.Texture (intermediary class_1062), written for this project.
package net.minecraft;

/** A texture the client can bind. */
public interface class_1062 {
    /** Makes this texture the bound one; textures without a GL name (none here) have nothing to bind. */
    default void method_4623() {  }
}
