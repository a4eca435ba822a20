// Stand-in for Minecraft 1.14.4's net.minecraft.client.model.Model (intermediary class_3879), written for this project.
package net.minecraft;

public class class_3879 {
    public int field_17138;
    public int field_17139;
}
