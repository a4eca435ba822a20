// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.VertexFormats (intermediary class_290), written for this project.
package net.minecraft;

/** The vertex formats in use. */
public class class_290 {
    /** Position, texture coordinates, colour. */
    public static class_293 field_1575 = new class_293(class_293.Element.POSITION, class_293.Element.UV, class_293.Element.COLOR);
    /** Position, texture coordinates. */
    public static class_293 field_1585 = new class_293(class_293.Element.POSITION, class_293.Element.UV);
    /** Position, colour (untextured fills). */
    public static final class_293 POSITION_COLOR = new class_293(class_293.Element.POSITION, class_293.Element.COLOR);
}
