// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemStack (intermediary class_1799), written for this project.
package net.minecraft;

public class class_1799 {
    public static class_1799 field_8037;
    public class_1799(class_1935 a0) {}
    public class_1799(class_1935 item, int count) {}
    public class_1792 method_7909() { return null; }
    public int method_7914() { return 0; }
    public static class_1799 method_7915(class_2487 a0) { return null; }
    public int method_7919() { return 0; }
    public boolean method_7929(class_1799 a0) { return false; }
    public void method_7933(int a0) {  }
    public void method_7934(int a0) {  }
    public void method_7939(int a0) {  }
    public int method_7947() { return 0; }
    public class_2487 method_7948() { return null; }
    public class_2487 method_7953(class_2487 a0) { return null; }
    public boolean method_7960() { return false; }
    public boolean method_7963() { return false; }
    public class_2487 method_7969() { return null; }
    public class_1799 method_7971(int a0) { return null; }
    public class_1799 method_7972() { return null; }
    public void method_7974(int a0) {  }
    public static boolean method_7975(class_1799 a0, class_1799 a1) { return false; }
    public void method_7980(class_2487 a0) {  }
    public boolean method_7985() { return false; }
}
