// Stand-in for Minecraft 1.14.4's net.minecraft.item.Item (intermediary class_1792), written for this project.
package net.minecraft;

public class class_1792 implements class_1935 {
    public static java.util.Random field_8005;
    public class_1792(class_1793 settings) {}
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return null; }
    protected final void method_7863(class_2960 id, class_1800 getter) {}
    public class_1269 method_7884(class_1838 a0) { return null; }
    public boolean method_7886(class_1799 a0) { return false; }
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
        public class_1793() {}
        public class_1792.class_1793 method_7892(class_1761 a0) { return null; }
        public class_1792.class_1793 method_7896(class_1792 a0) { return null; }
    }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
    public int method_7881(class_1799 stack) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
    public void method_7851(class_1799 stack, class_1937 world, java.util.List<class_2561> tooltip, class_1836 context) {}
}
