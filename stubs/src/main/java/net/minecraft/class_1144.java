// Stand-in for Minecraft 1.14.4's net.minecraft.client.sound.SoundManager (intermediary class_1144), written for this project.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1113 a0) {  }
}
