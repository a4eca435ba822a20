// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.model.json.ModelTransformation (intermediary class_809), written for this project.
package net.minecraft;

/** How item models are placed for each way of showing an item. */
public class class_809 {
    /** The ways an item is shown. */
    public enum class_811 {
        /** GUI: an icon in a screen. */
        field_4317,
        /** GROUND: lying in the world (dropped items, items on display). */
        field_4318;
    }
}
