// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.VertexFormats (intermediary class_290), written for this project.
package net.minecraft;

public class class_290 {
    public static class_293 field_1575;
    public static class_293 field_1585;
}
