// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.VertexFormat (intermediary class_293), written for this project.
package net.minecraft;

public class class_293 {
}
