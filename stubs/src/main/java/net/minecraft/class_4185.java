// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.widget.ButtonWidget (intermediary class_4185), written for this project.
package net.minecraft;

public class class_4185 extends class_339 {
    public class_4185(int a0, int a1, int a2, int a3, String a4, class_4185.class_4241 a5) {}
    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
