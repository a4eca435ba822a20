// Stand-in for Minecraft 1.14.4's net.minecraft.entity.mob.MobEntityWithAi (intermediary class_1314), written for this project.
package net.minecraft;

public abstract class class_1314 extends class_1308 {
}
