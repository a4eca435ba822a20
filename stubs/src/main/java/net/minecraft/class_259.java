// Stand-in for Minecraft 1.14.4's net.minecraft.util.shape.VoxelShapes (intermediary class_259), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shape factories: the empty shape, the full cube, cuboids and unions. */
public class class_259 {
    private static final class_265 EMPTY = new class_265(Collections.<class_238>emptyList());
    private static final class_265 FULL_CUBE = new class_265(Collections.singletonList(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    /** A one-box shape; coordinates in blocks. */
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(Collections.singletonList(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    /** The shape made of the boxes of both shapes. */
    public static class_265 method_1084(class_265 first, class_265 second) {
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        boxes.addAll(second.method_1090());
        return new class_265(boxes);
    }
}
