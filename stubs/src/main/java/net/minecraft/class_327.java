// Stand-in for Minecraft 1.14.4's net.minecraft.client.font.TextRenderer (intermediary class_327), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed-width font: every character is {@link #CHAR_WIDTH} pixels wide, a space {@link #SPACE_WIDTH}, and a
 * formatting code ("§" and the character after it) takes no room. Lines are {@link #fontHeight} pixels high.
 * Drawing draws nothing; it only measures and counts.
 */
public class class_327 {
    public static final int CHAR_WIDTH = 6;
    public static final int SPACE_WIDTH = 4;
    public static final char FORMATTING_CHAR = '\u00a7';

    public final int fontHeight = 9;

    private boolean rightToLeft;
    private long drawCount;

    /** Width in pixels of one character (formatting codes are not measured here). */
    public int getCharWidth(char c) {
        return c == ' ' ? SPACE_WIDTH : CHAR_WIDTH;
    }

    /** Reverses the string, for right-to-left languages. */
    public String method_1721(String text) {
        return new StringBuilder(text).reverse().toString();
    }

    public boolean method_1726() {
        return rightToLeft;
    }

    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    /** Width in pixels of the text, formatting codes excluded; 0 for null. */
    public int method_1727(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == FORMATTING_CHAR) {
                i++;
            } else {
                width += getCharWidth(c);
            }
        }
        return width;
    }

    /**
     * Word-wraps the text to lines at most {@code width} pixels wide: lines break at spaces (the space is dropped)
     * and at "\n"; a word wider than the line is cut. Formatting codes in force at a break are repeated at the start
     * of the next line ("§r" clears them).
     */
    public List<String> method_1728(String text, int width) {
        List<String> lines = new ArrayList<>();
        String carried = "";
        for (String paragraph : text.split("\n", -1)) {
            String line = carried;
            int lineWidth = 0;
            boolean lineHasText = false;
            String[] words = paragraph.split(" ", -1);
            for (int w = 0; w < words.length; w++) {
                String word = words[w];
                int wordWidth = method_1727(word);
                int needed = lineHasText ? SPACE_WIDTH + wordWidth : wordWidth;
                if (lineHasText && lineWidth + needed > width) {
                    lines.add(line);
                    carried = activeFormatting(carried, line);
                    line = carried;
                    lineWidth = 0;
                    lineHasText = false;
                    needed = wordWidth;
                }
                if (!lineHasText && wordWidth > width) {
                    // Cut a word that fits on no line.
                    int start = 0;
                    while (start < word.length()) {
                        int end = fitChars(word, start, width);
                        String piece = word.substring(start, end);
                        start = end;
                        if (start < word.length()) {
                            lines.add(line + piece);
                            carried = activeFormatting(carried, line + piece);
                            line = carried;
                        } else {
                            line = line + piece;
                            lineWidth = method_1727(piece);
                            lineHasText = true;
                        }
                    }
                    continue;
                }
                line = lineHasText ? line + " " + word : line + word;
                lineWidth += needed;
                lineHasText = true;
            }
            lines.add(line);
            carried = activeFormatting(carried, line);
        }
        return lines;
    }

    /** The end index of the longest run of characters from {@code start} that fits in {@code width} (at least one). */
    private int fitChars(String word, int start, int width) {
        int used = 0;
        int i = start;
        while (i < word.length()) {
            char c = word.charAt(i);
            if (c == FORMATTING_CHAR) {
                i = Math.min(i + 2, word.length());
                continue;
            }
            int w = getCharWidth(c);
            if (used + w > width && used > 0) {
                break;
            }
            used += w;
            i++;
        }
        return i;
    }

    /**
     * The formatting codes still in force after {@code text}, given those in force before it ({@code before}):
     * a colour code (0-9, a-f) or "§r" clears the earlier codes, other codes (k-o) add to them.
     */
    private static String activeFormatting(String before, String text) {
        StringBuilder active = new StringBuilder();
        String all = text.startsWith(before) ? text : before + text;
        for (int i = 0; i < all.length() - 1; i++) {
            if (all.charAt(i) == FORMATTING_CHAR) {
                char code = Character.toLowerCase(all.charAt(i + 1));
                if (code == 'r') {
                    active.setLength(0);
                } else if ((code >= '0' && code <= '9') || (code >= 'a' && code <= 'f')) {
                    active.setLength(0);
                    active.append(FORMATTING_CHAR).append(code);
                } else if (code >= 'k' && code <= 'o') {
                    active.append(FORMATTING_CHAR).append(code);
                }
                i++;
            }
        }
        return active.toString();
    }

    /**
     * "Draws" the text at (x, y) in the given colour; returns the x just past its end.
     */
    public int method_1729(String text, float x, float y, int color) {
        this.drawCount++;
        return (int) x + method_1727(text);
    }

    /** How many strings were drawn so far. */
    public long getDrawCount() {
        return drawCount;
    }
}
