// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.model.json.ModelTransformation (intermediary class_809), written for this project.
package net.minecraft;

public class class_809 {
    public enum class_811 {
        field_4317, field_4318;
    }
}
