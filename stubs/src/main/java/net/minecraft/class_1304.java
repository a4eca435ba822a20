// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EquipmentSlot (intermediary class_1304), written for this project.
package net.minecraft;

public enum class_1304 {
    field_6166, field_6169, field_6171, field_6172, field_6173, field_6174;
}
