// Stand-in for Minecraft 1.14.4's net.minecraft.block.entity.BlockEntity (intermediary class_2586), written for this project.
package net.minecraft;

public class class_2586 {
    public class_1937 field_11863;
    public class_2338 field_11867;
    public class_2586(class_2591 a0) {}
    public void method_5431() {  }
    public class_1937 method_10997() { return null; }
    public class_2487 method_11007(class_2487 a0) { return null; }
    public void method_11014(class_2487 a0) {  }
    public class_2338 method_11016() { return null; }
    public class_2622 method_16886() { return null; }
    public class_2487 method_16887() { return null; }
}
