// Stand-in for Minecraft 1.14.4's net.minecraft.client.model.Box (intermediary class_628), written for this project.
package net.minecraft;

/**
 * A cuboid of a model part, in model units relative to the part's pivot: from (x, y, z) spanning
 * (sizeX, sizeY, sizeZ), grown by {@code extra} on every side. Its faces take their texture from the rectangle at
 * (u, v) of the model's texture, in the usual box unwrapping (a strip of depth, width, depth, width across).
 */
public class class_628 {
    public final float minX;
    public final float minY;
    public final float minZ;
    public final float maxX;
    public final float maxY;
    public final float maxZ;
    public final int u;
    public final int v;
    public final int sizeX;
    public final int sizeY;
    public final int sizeZ;
    public final boolean mirror;
    private final float textureWidth;
    private final float textureHeight;

    public class_628(class_630 part, int u, int v, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float extra, boolean mirror) {
        this.u = u;
        this.v = v;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.mirror = mirror;
        this.minX = x - extra;
        this.minY = y - extra;
        this.minZ = z - extra;
        this.maxX = x + sizeX + extra;
        this.maxY = y + sizeY + extra;
        this.maxZ = z + sizeZ + extra;
        this.textureWidth = part.textureWidth;
        this.textureHeight = part.textureHeight;
    }

    /** Writes the six faces (24 vertices, position and texture) into a buffer begun in POSITION_TEXTURE quads. */
    public void render(class_287 buffer, float scale) {
        float x0 = (this.mirror ? this.maxX : this.minX) * scale;
        float x1 = (this.mirror ? this.minX : this.maxX) * scale;
        float y0 = this.minY * scale;
        float y1 = this.maxY * scale;
        float z0 = this.minZ * scale;
        float z1 = this.maxZ * scale;
        int dx = this.sizeX;
        int dy = this.sizeY;
        int dz = this.sizeZ;
        int u = this.u;
        int v = this.v;
        // east, west, down, up, north, south; each textured from its rectangle of the unwrapped texture
        quad(buffer, u + dz + dx, v + dz, dz, dy, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1);
        quad(buffer, u, v + dz, dz, dy, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0);
        quad(buffer, u + dz, v, dx, dz, x1, y0, z1, x0, y0, z1, x0, y0, z0, x1, y0, z0);
        quad(buffer, u + dz + dx, v, dx, dz, x1, y1, z0, x0, y1, z0, x0, y1, z1, x1, y1, z1);
        quad(buffer, u + dz, v + dz, dx, dy, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0);
        quad(buffer, u + dz + dx + dz, v + dz, dx, dy, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1);
    }

    /** One quad through four corners, textured from the (w x h) texel rectangle at (tu, tv). */
    private void quad(class_287 buffer, int tu, int tv, int w, int h,
            float ax, float ay, float az, float bx, float by, float bz,
            float cx, float cy, float cz, float dx, float dy, float dz) {
        float u0 = tu / this.textureWidth;
        float u1 = (tu + w) / this.textureWidth;
        float v0 = tv / this.textureHeight;
        float v1 = (tv + h) / this.textureHeight;
        buffer.method_1315(ax, ay, az).method_1312(u1, v1).method_1344();
        buffer.method_1315(bx, by, bz).method_1312(u0, v1).method_1344();
        buffer.method_1315(cx, cy, cz).method_1312(u0, v0).method_1344();
        buffer.method_1315(dx, dy, dz).method_1312(u1, v0).method_1344();
    }
}
