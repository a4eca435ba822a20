// Stand-in for Minecraft 1.14.4's net.minecraft.server.network.ServerPlayNetworkHandler (intermediary class_3244), written for this project.
package net.minecraft;

public class class_3244 {
    public void method_14364(class_2596 a0) {  }
}
