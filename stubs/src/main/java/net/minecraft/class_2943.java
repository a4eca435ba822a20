// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.TrackedDataHandlerRegistry (intermediary class_2943), written for this project.
package net.minecraft;

public class class_2943 {
    public static class_2941<class_1799> field_13322;
}
