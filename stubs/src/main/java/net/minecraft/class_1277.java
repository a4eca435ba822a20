// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.BasicInventory (intermediary class_1277), written for this project.
package net.minecraft;

public class class_1277 implements class_1263 {
    public class_1277(int a0) {}
    public class_1277(class_1799... a0) {}
    public class_1799 method_5491(class_1799 a0) { return null; }
    public void method_5431() {  }
    public class_1799 method_5434(int a0, int a1) { return null; }
    public boolean method_5437(int a0, class_1799 a1) { return false; }
    public class_1799 method_5438(int a0) { return null; }
    public int method_5439() { return 0; }
    public class_1799 method_5441(int a0) { return null; }
    public boolean method_5442() { return false; }
    public boolean method_5443(class_1657 a0) { return false; }
    public int method_5444() { return 0; }
    public void method_5447(int a0, class_1799 a1) {  }
    public void method_5448() {  }
}
