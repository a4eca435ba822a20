// Stand-in for Minecraft 1.14.4's net.minecraft.util.shape.VoxelShape (intermediary class_265), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A block's shape as a list of boxes in block-local coordinates (0..1 on each axis). */
public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    /** The boxes of the shape. */
    public List<class_238> method_1090() {
        return boxes;
    }

    /** The smallest box around every box of the shape; throws for an empty shape. */
    public class_238 method_1107() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        class_238 bounds = boxes.get(0);
        for (class_238 box : boxes) {
            bounds = bounds.method_991(box);
        }
        return bounds;
    }

    /** The shape moved by (x, y, z). */
    public class_265 method_1096(double x, double y, double z) {
        List<class_238> moved = new ArrayList<>();
        for (class_238 box : boxes) {
            moved.add(box.method_989(x, y, z));
        }
        return new class_265(moved);
    }

    @Override
    public String toString() {
        return "shape" + boxes;
    }
}
