// Stand-in for Minecraft 1.14.4's net.minecraft.client.model.ModelPart (intermediary class_630), written for this project.
package net.minecraft;

public class class_630 {
    public float field_3654;
    public java.util.List<class_628> field_3663;
    public float field_3674;
    public float field_3675;
    public class_630(class_3879 a0) {}
    public class_630(class_3879 a0, int a1, int a2) {}
    public void method_2846(float a0) {  }
    public class_630 method_2850(int a0, int a1) { return null; }
    public void method_2851(float a0, float a1, float a2) {  }
    public void method_2852(float a0) {  }
    public void method_2856(float a0, float a1, float a2, int a3, int a4, int a5, float a6) {  }
}
