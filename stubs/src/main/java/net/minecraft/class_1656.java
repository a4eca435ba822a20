// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.PlayerAbilities (intermediary class_1656), written for this project.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
    public boolean field_7478;
    public boolean field_7479;
}
