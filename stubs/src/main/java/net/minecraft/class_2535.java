// Stand-in for Minecraft 1.14.4's net.minecraft.network.ClientConnection (intermediary class_2535), written for this project.
package net.minecraft;

public class class_2535 {
    public void method_10743(class_2596 a0) {  }
}
