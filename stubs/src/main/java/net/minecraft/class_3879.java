// Stand-in for Minecraft 1.14.4's net.minecraft.client.model.Model (intermediary class_3879), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A model: the size of its texture (64 x 32 unless a subclass sets another before making parts) and its parts. */
public class class_3879 {
    /** textureWidth */
    public int field_17138 = 64;
    /** textureHeight */
    public int field_17139 = 32;

    private final List<class_630> parts = new ArrayList<>();

    /** Called by each part made for this model. */
    void addPart(class_630 part) {
        this.parts.add(part);
    }

    /** Every part made for this model, in the order they were made. */
    public List<class_630> getParts() {
        return Collections.unmodifiableList(parts);
    }
}
