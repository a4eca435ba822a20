/*
 * Static drawing helpers for items and textured boxes. The four item methods draw a class_1799
 * through the item renderer at a given position, rotation and scale. They differ only in how they
 * rotate and in which class_809.class_811 mode they pass. renderFace, renderCuboid and
 * renderColoredCuboid set up blending and the texture, then fill one buffer with quads and draw
 * it. The quads come from putQuadFace or putColoredQuadFace, which turn sizes given in sixteenths
 * into block units and pick texture coordinates from a class_1058 sprite.
 */
package me.alnevia.demesne.util;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_809;

public class RenderHelper {

	/**
	 * Nothing is drawn when stack.method_7960() is true. pushMatrix and popMatrix bracket the
	 * work, so the translate, rotate and scale here do not carry over to the caller.
	 */
	public static void renderItem(class_1799 stack, double scale, double x, double y, double z, double angle, double xAxis, double yAxis, double zAxis) {
		if (!stack.method_7960()) {
			GlStateManager.pushMatrix();
			class_308.method_1452();
			GlStateManager.enableLighting();
			// The transform nearest the draw call acts first on the item. So the item is scaled,
			// then rotated about its own origin, then moved to x, y, z, and the scale never
			// changes the translation distance.
			GlStateManager.translated(x, y, z);
			GlStateManager.rotated(angle,xAxis,yAxis,zAxis);
			GlStateManager.scaled(scale, scale, scale);

			class_310.method_1551().method_1480().method_4009(stack, class_809.class_811.field_4318);
			GlStateManager.popMatrix();
		}
	}

	public static void renderItemFlat(class_1799 stack, double scale, double x, double y, double z, double zRot) {
		if (!stack.method_7960()) {
			GlStateManager.pushMatrix();
			class_308.method_1452();
			GlStateManager.enableLighting();
			// Because later transforms act first, the zRot spin happens in the item's own plane
			// before the 90 degree tip about x lays it flat.
			GlStateManager.translated(x, y, z);
			GlStateManager.rotated(90,1,0,0); // rotates the item so that it is facing up
			GlStateManager.rotated(zRot,0,0,1); // spins the item by zRot around its own axis
			GlStateManager.scaled(scale, scale, scale);

			class_310.method_1551().method_1480().method_4009(stack, class_809.class_811.field_4318);
			GlStateManager.popMatrix();
		}
	}

	public static void renderItemSpinning(class_1799 stack, double scale, double x, double y, double z) {
		if (!stack.method_7960()) {
			class_308.method_1452();
			GlStateManager.enableLighting();
			GlStateManager.pushMatrix();
			GlStateManager.translated(x, y, z);
			GlStateManager.scaled(scale,scale,scale);
			
			// The remainder of the millisecond clock over 2880 is divided by 8 as a long before it
			// becomes a float. This gives whole degrees from 0 to 359 and one full turn every 2880
			// ms. For example, a remainder of 1000 gives 125 degrees.
			float spin = System.currentTimeMillis() % (360L*8) / 8;
			GlStateManager.rotated(spin, 0.0, 1.0, 0.0);
			
			class_310.method_1551().method_1480().method_4009(stack, class_809.class_811.field_4318);
			GlStateManager.popMatrix();
		}
	}

	/**
	 * Same as renderItem without rotation, except that it passes class_809.class_811.field_4317
	 * instead of field_4318 to the item renderer.
	 */
	public static void renderItemGUI(class_1799 stack, double scale, double x, double y, double z) {
		if (!stack.method_7960()) {
			GlStateManager.pushMatrix();
			class_308.method_1452();
			GlStateManager.enableLighting();
			GlStateManager.translated(x, y, z);
			GlStateManager.scaled(scale,scale,scale);

			class_310.method_1551().method_1480().method_4009(stack, class_809.class_811.field_4317);
			GlStateManager.popMatrix();
		}
	}

	/**
	 * Draws a single quad with zero height: width goes to putQuadFace as its width and height as
	 * its depth. For field_11036 or field_11033 that lies flat in the horizontal plane at y; other
	 * faces collapse to zero height.
	 */
	public static void renderFace(class_1058 sprite, double x, double y, double z, int width, int height, class_2350 face) {
		GlStateManager.pushMatrix();
		class_289 tessellator = class_289.method_1348();
		class_287 bb = tessellator.method_1349();
		// Lighting is turned off and blending on here, and after drawing they are set back to on
		// and off whatever they were before the call.
		GlStateManager.disableLighting();
		GlStateManager.enableBlend();
		GlStateManager.blendFunc(770, 771);


		// The sprite's texture coordinates are read against the texture bound here, so this
		// binding must come before the draw.
		class_310.method_1551().method_1531().method_4619(class_1059.field_5275).method_4623();

		// The buffer must be started before any vertices are added. The format passed here has to
		// match what each vertex supplies: putQuadFace gives position and texture coordinates
		// only.
		bb.method_1328(7, class_290.field_1585);
		
		putQuadFace(bb, sprite, x, y, z, width, 0, height, face);


		// Draws everything added since method_1328 in one call; vertices added afterwards would
		// not be part of this batch.
		tessellator.method_1350();

		GlStateManager.disableBlend();
		GlStateManager.enableLighting();
		GlStateManager.popMatrix();
	}

	public static void renderColoredCuboid(class_1058 sprite, double x, double y, double z, double width, double height, double depth, float r, float g, float b, float a)
	{
		GlStateManager.pushMatrix();
		class_289 tessellator = class_289.method_1348();
		class_287 bb = tessellator.method_1349();
		GlStateManager.disableLighting();
		GlStateManager.enableBlend();
		GlStateManager.blendFunc(770, 771);

		class_310.method_1551().method_1531().method_4619(class_1059.field_5275).method_4623();

		// Uses field_1575 rather than field_1585 because putColoredQuadFace also adds a colour to
		// every vertex.
		bb.method_1328(7, class_290.field_1575);
		
		// All six faces share one buffer, so the box is 24 vertices drawn by the single
		// method_1350 call below.
		putColoredQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11036, r, g, b, a);
		putColoredQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11033, r, g, b, a);
		putColoredQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11043, r, g, b, a);
		putColoredQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11035, r, g, b, a);
		putColoredQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11034, r, g, b, a);
		putColoredQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11039, r, g, b, a);

		tessellator.method_1350();

		GlStateManager.disableBlend();
		GlStateManager.enableLighting();
		GlStateManager.popMatrix();
	}

	public static void renderCuboid(class_1058 sprite, double x, double y, double z, double width, double height, double depth)
	{
		GlStateManager.pushMatrix();
		class_289 tessellator = class_289.method_1348();
		class_287 bb = tessellator.method_1349();
		GlStateManager.disableLighting();
		GlStateManager.enableBlend();
		GlStateManager.blendFunc(770, 771);


		class_310.method_1551().method_1531().method_4619(class_1059.field_5275).method_4623();

		bb.method_1328(7, class_290.field_1585);

		// Same six-face order as renderColoredCuboid, but without colour, to match the field_1585
		// format started above.
		putQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11036);
		putQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11033);
		putQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11043);
		putQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11035);
		putQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11034);
		putQuadFace(bb, sprite, x, y, z, width, height, depth, class_2350.field_11039);

		tessellator.method_1350();

		GlStateManager.disableBlend();
		GlStateManager.enableLighting();
		GlStateManager.popMatrix();
	}

	public static void putColoredQuadFace(class_287 bb, class_1058 sprite, double x, double y, double z, double width, double height, double depth, class_2350 face, float r, float g, float b, float a)
	{
		// Inputs are in sixteenths of a block. For example, x 4 and width 8 give dx1 0.25 and dx2
		// 0.75.
		double dx1 = x / 16D,
				dy1 = y / 16D,
				dz1 = z / 16D;
		double dx2 = dx1 + (width / 16D),
				dy2 = dy1 + (height / 16D),
				dz2 = dz1 + (depth / 16D);

		// uMin and vMin stay at the sprite's values. Every drawing case replaces uMax and vMax
		// with method_4580 and method_4570 of the two face extents, so the initial values never
		// reach a vertex.
		double uMin = sprite.method_4594();
		double uMax = sprite.method_4577();
		double vMin = sprite.method_4593();
		double vMax = sprite.method_4575();
		
		switch (face) {
			// Quad in the plane y = dy1, with u taken from width and v from depth. Keep the vertex
			// order when editing, since it sets the quad's winding.
			case field_11033:
				uMax = sprite.method_4580(width);
				vMax = sprite.method_4570(depth);
				bb.method_1315(dx2, dy1, dz2).method_1312(uMax, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy1, dz2).method_1312(uMin, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy1, dz1).method_1312(uMin, vMin).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy1, dz1).method_1312(uMax, vMin).method_1336(r, g, b, a).method_1344();
				break;
			// Quad in the plane y = dy2; unlike field_11033, u comes from depth and v from width.
			case field_11036:
				uMax = sprite.method_4580(depth);
				vMax = sprite.method_4570(width);
				bb.method_1315(dx2, dy2, dz2).method_1312(uMax, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy2, dz1).method_1312(uMin, vMin).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy2, dz2).method_1312(uMax, vMin).method_1336(r, g, b, a).method_1344();
				break;
			// Quad in the plane z = dz1, with u from width and v from height; u runs from uMin at
			// dx2 to uMax at dx1.
			case field_11043:
				uMax = sprite.method_4580(width);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMin).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy1, dz1).method_1312(uMin, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy1, dz1).method_1312(uMax, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy2, dz1).method_1312(uMax, vMin).method_1336(r, g, b, a).method_1344();
				break;
			// Quad in the plane z = dz2; u runs from uMax at dx1 to uMin at dx2, the mirror of
			// field_11043.
			case field_11035:
				uMax = sprite.method_4580(width);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx1, dy2, dz2).method_1312(uMax, vMin).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy1, dz2).method_1312(uMax, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy1, dz2).method_1312(uMin, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy2, dz2).method_1312(uMin, vMin).method_1336(r, g, b, a).method_1344();
				break;
			// Quad in the plane x = dx1, with u from depth and v from height.
			case field_11039:
				uMax = sprite.method_4580(depth);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx1, dy2, dz1).method_1312(uMin, vMin).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy1, dz1).method_1312(uMin, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy1, dz2).method_1312(uMax, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx1, dy2, dz2).method_1312(uMax, vMin).method_1336(r, g, b, a).method_1344();
				break;
			// Quad in the plane x = dx2; u runs from uMax at dz2 to uMin at dz1.
			case field_11034:
				uMax = sprite.method_4580(depth);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx2, dy2, dz2).method_1312(uMax, vMin).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy1, dz2).method_1312(uMax, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy1, dz1).method_1312(uMin, vMax).method_1336(r, g, b, a).method_1344();
				bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMin).method_1336(r, g, b, a).method_1344();
				break;
				// Any other value adds no vertices.
				default:
		}
	}
	
	/**
	 * Same geometry and texture coordinates as putColoredQuadFace, but each vertex gets only a
	 * position and texture coordinates, for buffers started with field_1585.
	 */
	public static void putQuadFace(class_287 bb, class_1058 sprite, double x, double y, double z, double width, double height, double depth, class_2350 face)
	{
		double dx1 = x / 16D,
				dy1 = y / 16D,
				dz1 = z / 16D;
		double dx2 = dx1 + (width / 16D),
				dy2 = dy1 + (height / 16D),
				dz2 = dz1 + (depth / 16D);

		double uMin = sprite.method_4594();
		double uMax = sprite.method_4577();
		double vMin = sprite.method_4593();
		double vMax = sprite.method_4575();
		
		switch (face) {
			// Bottom plane y = dy1; each case follows the same vertex order as the matching case
			// in putColoredQuadFace.
			case field_11033:
				uMax = sprite.method_4580(width);
				vMax = sprite.method_4570(depth);
				bb.method_1315(dx2, dy1, dz2).method_1312(uMax, vMax).method_1344();
				bb.method_1315(dx1, dy1, dz2).method_1312(uMin, vMax).method_1344();
				bb.method_1315(dx1, dy1, dz1).method_1312(uMin, vMin).method_1344();
				bb.method_1315(dx2, dy1, dz1).method_1312(uMax, vMin).method_1344();
				break;
			case field_11036:
				uMax = sprite.method_4580(depth);
				vMax = sprite.method_4570(width);
				bb.method_1315(dx2, dy2, dz2).method_1312(uMax, vMax).method_1344();
				bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMax).method_1344();
				bb.method_1315(dx1, dy2, dz1).method_1312(uMin, vMin).method_1344();
				bb.method_1315(dx1, dy2, dz2).method_1312(uMax, vMin).method_1344();
				break;
			case field_11043:
				uMax = sprite.method_4580(width);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMin).method_1344();
				bb.method_1315(dx2, dy1, dz1).method_1312(uMin, vMax).method_1344();
				bb.method_1315(dx1, dy1, dz1).method_1312(uMax, vMax).method_1344();
				bb.method_1315(dx1, dy2, dz1).method_1312(uMax, vMin).method_1344();
				break;
			case field_11035:
				uMax = sprite.method_4580(width);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx1, dy2, dz2).method_1312(uMax, vMin).method_1344();
				bb.method_1315(dx1, dy1, dz2).method_1312(uMax, vMax).method_1344();
				bb.method_1315(dx2, dy1, dz2).method_1312(uMin, vMax).method_1344();
				bb.method_1315(dx2, dy2, dz2).method_1312(uMin, vMin).method_1344();
				break;
			case field_11039:
				uMax = sprite.method_4580(depth);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx1, dy2, dz1).method_1312(uMin, vMin).method_1344();
				bb.method_1315(dx1, dy1, dz1).method_1312(uMin, vMax).method_1344();
				bb.method_1315(dx1, dy1, dz2).method_1312(uMax, vMax).method_1344();
				bb.method_1315(dx1, dy2, dz2).method_1312(uMax, vMin).method_1344();
				break;
			case field_11034:
				uMax = sprite.method_4580(depth);
				vMax = sprite.method_4570(height);
				bb.method_1315(dx2, dy2, dz2).method_1312(uMax, vMin).method_1344();
				bb.method_1315(dx2, dy1, dz2).method_1312(uMax, vMax).method_1344();
				bb.method_1315(dx2, dy1, dz1).method_1312(uMin, vMax).method_1344();
				bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMin).method_1344();
				break;
			default:
		}
	}
}
