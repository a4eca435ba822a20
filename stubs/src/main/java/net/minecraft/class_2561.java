// Stand-in for Minecraft 1.14.4's net.minecraft.text.Text (intermediary class_2561), written for this project.
package net.minecraft;

import java.util.List;

/** Chat text: its own content (literal or translated) followed by sibling texts. */
public interface class_2561 extends com.mojang.brigadier.Message {
    /** append: adds a literal sibling; returns this text. */
    default class_2561 method_10864(String text) {
        return method_10852(new class_2585(text));
    }

    /** append: adds a sibling; returns this text. */
    class_2561 method_10852(class_2561 sibling);

    /** getSiblings */
    List<class_2561> method_10855();

    /** asString: this text's own content, without the siblings. */
    String method_10851();

    /** The whole text: the content, then every sibling's string. */
    @Override
    default String getString() {
        StringBuilder out = new StringBuilder(method_10851());
        for (class_2561 sibling : method_10855()) {
            out.append(sibling.getString());
        }
        return out.toString();
    }
}
