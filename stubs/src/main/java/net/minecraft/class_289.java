// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.Tessellator (intermediary class_289), written for this project.
package net.minecraft;

/** The one shared buffer of the client; draw ends its batch and counts what was drawn. */
public class class_289 {
    private static final class_289 INSTANCE = new class_289();

    private final class_287 buffer = new class_287();
    private long drawCount;
    private long vertexCount;

    public static class_289 method_1348() {
        return INSTANCE;
    }

    public class_287 method_1349() {
        return buffer;
    }

    /** Ends the buffer's batch (it must have been begun) and "draws" it. */
    public void method_1350() {
        this.vertexCount += this.buffer.end();
        this.drawCount++;
    }

    /** Batches drawn so far. */
    public long getDrawCount() {
        return drawCount;
    }

    /** Vertices drawn so far. */
    public long getVertexCount() {
        return vertexCount;
    }
}
