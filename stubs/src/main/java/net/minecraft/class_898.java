// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.EntityRenderDispatcher (intermediary class_898), written for this project.
package net.minecraft;

public class class_898 {
}
