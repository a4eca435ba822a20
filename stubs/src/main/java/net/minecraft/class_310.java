// Stand-in for Minecraft 1.14.4's net.minecraft.client.MinecraftClient (intermediary class_310), written for this project.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_702 field_1713;
    public class_746 field_1724;
    public class_918 method_1480() { return null; }
    public void method_1507(class_437 a0) {  }
    public class_1060 method_1531() { return null; }
    public static class_310 method_1551() { return null; }
    public class_634 method_1562() { return null; }
    public class_1132 method_1576() { return null; }
}
