// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.BufferBuilder (intermediary class_287), written for this project.
package net.minecraft;

import java.util.List;

/**
 * Collects vertices between {@link #method_1328 begin} and the tessellator's draw. Nothing is stored: each vertex is
 * checked against the format given to begin (its elements written once each, in the format's order) and counted.
 * Beginning twice without drawing, or writing outside begin/draw, throws {@link IllegalStateException}.
 */
public class class_287 {
    private boolean building;
    private int drawMode;
    private class_293 format;
    private int vertexCount;
    /** Index in the format's element list of the next element the current vertex must write. */
    private int elementIndex;

    /** Starts a batch of vertices drawn as the GL primitive {@code mode} (7 = quads) in the given format. */
    public void method_1328(int mode, class_293 format) {
        if (this.building) {
            throw new IllegalStateException("Already building!");
        }
        if (format == null) {
            throw new IllegalArgumentException("No vertex format");
        }
        this.building = true;
        this.drawMode = mode;
        this.format = format;
        this.vertexCount = 0;
        this.elementIndex = 0;
    }

    /**
     * Ends the batch; returns how many vertices it held. Called by the tessellator's draw. The builder is free for
     * the next begin afterwards, even when it throws because the last vertex was left unfinished.
     */
    public int end() {
        if (!this.building) {
            throw new IllegalStateException("Not building!");
        }
        boolean unfinished = this.elementIndex != 0;
        int count = this.vertexCount;
        this.building = false;
        this.vertexCount = 0;
        this.elementIndex = 0;
        if (unfinished) {
            throw new IllegalStateException("Unfinished vertex: next() was not called after its last element");
        }
        return count;
    }

    public boolean isBuilding() {
        return building;
    }

    public int getDrawMode() {
        return drawMode;
    }

    public class_293 getFormat() {
        return format;
    }

    /** Vertices finished (next() called) since begin. */
    public int getVertexCount() {
        return vertexCount;
    }

    public class_287 method_1315(double x, double y, double z) {
        element(class_293.Element.POSITION);
        return this;
    }

    public class_287 method_1312(double u, double v) {
        element(class_293.Element.UV);
        return this;
    }

    public class_287 method_1336(float red, float green, float blue, float alpha) {
        element(class_293.Element.COLOR);
        return this;
    }

    /** Colour from 0-255 components. */
    public class_287 color(int red, int green, int blue, int alpha) {
        element(class_293.Element.COLOR);
        return this;
    }

    /** Finishes the current vertex, which must have written every element of the format. */
    public void method_1344() {
        if (!this.building) {
            throw new IllegalStateException("Not building!");
        }
        if (this.elementIndex != this.format.getElementCount()) {
            throw new IllegalStateException("Vertex is missing " + this.format.getElements().get(this.elementIndex)
                    + " for " + this.format);
        }
        this.elementIndex = 0;
        this.vertexCount++;
    }

    private void element(class_293.Element element) {
        if (!this.building) {
            throw new IllegalStateException("Not building!");
        }
        List<class_293.Element> elements = this.format.getElements();
        if (this.elementIndex >= elements.size() || elements.get(this.elementIndex) != element) {
            throw new IllegalStateException("Vertex element " + element + " does not match " + this.format
                    + " at element " + this.elementIndex);
        }
        this.elementIndex++;
    }
}
