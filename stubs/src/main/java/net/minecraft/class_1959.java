// Stand-in for Minecraft 1.14.4's net.minecraft.world.biome.Biome (intermediary class_1959), written for this project.
package net.minecraft;

public class class_1959 {
    public class_1959.class_1961 method_8688() { return null; }
    public static <F extends class_3037, D extends class_2998> class_2975<?> method_8699(class_3031<F> feature, F config, class_3284<D> decorator, D decoratorConfig) { return null; }
    public void method_8719(class_2893.class_2895 step, class_2975<?> feature) {}
    public static class class_1961 {
        public String method_8749() { return null; }
    }
}
