// Stand-in for Minecraft 1.14.4's net.minecraft.text.BaseText (intermediary class_2554), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The sibling list shared by the text kinds. */
public abstract class class_2554 implements class_2561 {
    protected final List<class_2561> siblings = new ArrayList<>();

    @Override
    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(method_10851());
        for (class_2561 sibling : siblings) {
            out.append(sibling.getString());
        }
        return out.toString();
    }
}
