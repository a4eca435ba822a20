// Stand-in for Minecraft 1.14.4's com.mojang.blaze3d.platform.GlStateManager (intermediary com.mojang.blaze3d.platform.GlStateManager), written for this project.
package com.mojang.blaze3d.platform;

/**
 * The GL state of the stand-in client. Nothing is drawn: the calls only keep the state a real GL context would
 * hold (matrix stack depth, lighting, blending, colour, bound texture); transforms are accepted and dropped.
 * <p>
 * The model-view matrix stack holds at most {@link #MAX_MATRIX_DEPTH} pushed matrices, as a GL context guarantees;
 * pushing past it or popping an empty stack throws {@link IllegalStateException}.
 */
public class GlStateManager {
    /** How many matrices can be pushed on the model-view stack. */
    public static final int MAX_MATRIX_DEPTH = 32;

    private static int matrixDepth;
    private static boolean lighting;
    private static boolean blend;
    private static boolean rescaleNormal;
    private static int blendSrc = 1;
    private static int blendDst;
    private static final float[] COLOR = {1.0F, 1.0F, 1.0F, 1.0F};
    private static int boundTexture;
    private static int nextTextureId = 1;

    public static void pushMatrix() {
        if (matrixDepth >= MAX_MATRIX_DEPTH) {
            throw new IllegalStateException("Push with full stack");
        }
        matrixDepth++;
    }

    public static void popMatrix() {
        if (matrixDepth <= 0) {
            throw new IllegalStateException("Pop with empty stack");
        }
        matrixDepth--;
    }

    /** How many matrices are pushed now (0 when every push was popped). */
    public static int getMatrixDepth() {
        return matrixDepth;
    }

    public static void translated(double x, double y, double z) {
    }

    public static void translatef(float x, float y, float z) {
    }

    public static void scaled(double x, double y, double z) {
    }

    public static void scalef(float x, float y, float z) {
    }

    public static void rotated(double angle, double x, double y, double z) {
    }

    public static void rotatef(float angle, float x, float y, float z) {
    }

    public static void enableLighting() {
        lighting = true;
    }

    public static void disableLighting() {
        lighting = false;
    }

    public static boolean isLightingEnabled() {
        return lighting;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static boolean isBlendEnabled() {
        return blend;
    }

    /** Sets the blend factors (GL constants, e.g. 770 GL_SRC_ALPHA and 771 GL_ONE_MINUS_SRC_ALPHA). */
    public static void blendFunc(int src, int dst) {
        blendSrc = src;
        blendDst = dst;
    }

    public static int getBlendSrc() {
        return blendSrc;
    }

    public static int getBlendDst() {
        return blendDst;
    }

    public static void color4f(float red, float green, float blue, float alpha) {
        COLOR[0] = red;
        COLOR[1] = green;
        COLOR[2] = blue;
        COLOR[3] = alpha;
    }

    /** The current colour as {red, green, blue, alpha}. */
    public static float[] getColor() {
        return COLOR.clone();
    }

    public static void enableRescaleNormal() {
        rescaleNormal = true;
    }

    public static void disableRescaleNormal() {
        rescaleNormal = false;
    }

    public static boolean isRescaleNormalEnabled() {
        return rescaleNormal;
    }

    /** A new texture name, as glGenTextures gives. */
    public static int genTexture() {
        return nextTextureId++;
    }

    public static void bindTexture(int texture) {
        boundTexture = texture;
    }

    /** The texture name bound last (0 when none). */
    public static int getBoundTexture() {
        return boundTexture;
    }
}
