// Stand-in for Minecraft 1.14.4's net.minecraft.util.hit.HitResult (intermediary class_239), written for this project.
package net.minecraft;

public class class_239 {
    public class_239.class_240 method_17783() { return null; }
    public class_243 method_17784() { return null; }
    public enum class_240 {
        field_1331;
    }
}
