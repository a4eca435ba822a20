// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Direction (intermediary class_2350), written for this project.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033, field_11034, field_11035, field_11036, field_11039, field_11043;
    public float method_10144() { return 0; }
    public int method_10146() { return 0; }
    public class_2350 method_10153() { return null; }
    public class_2350.class_2351 method_10166() { return null; }
    public String method_15434() { return null; }
    public enum class_2351 {
        field_11052;
    }
}
