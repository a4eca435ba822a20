// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.RenderLayer (intermediary class_1921), written for this project.
package net.minecraft;

public enum class_1921 {
    field_9174, field_9175;
}
