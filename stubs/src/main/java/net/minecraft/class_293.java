// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.VertexFormat (intermediary class_293), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The ordered elements each vertex of a buffer carries. */
public class class_293 {
    /** One part of a vertex. */
    public enum Element {
        POSITION, COLOR, UV, NORMAL
    }

    private final List<Element> elements;

    public class_293(Element... elements) {
        List<Element> list = new ArrayList<>();
        Collections.addAll(list, elements);
        this.elements = Collections.unmodifiableList(list);
    }

    public List<Element> getElements() {
        return elements;
    }

    public int getElementCount() {
        return elements.size();
    }

    @Override
    public String toString() {
        return "VertexFormat" + elements;
    }
}
