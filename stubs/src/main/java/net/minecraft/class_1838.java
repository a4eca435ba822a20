// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemUsageContext (intermediary class_1838), written for this project.
package net.minecraft;

public class class_1838 {
    public class_1657 method_8036() { return null; }
    public class_2338 method_8037() { return null; }
    public class_2350 method_8038() { return null; }
    public class_1799 method_8041() { return null; }
    public class_2350 method_8042() { return null; }
    public class_1937 method_8045() { return null; }
    public class_1268 method_20287() { return null; }
}
