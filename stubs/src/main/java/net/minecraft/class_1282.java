// Stand-in for Minecraft 1.14.4's net.minecraft.entity.damage.DamageSource (intermediary class_1282), written for this project.
package net.minecraft;

public class class_1282 {
    public static class_1282 method_5511(class_1309 a0) { return null; }
    public class_1297 method_5529() { return null; }
}
