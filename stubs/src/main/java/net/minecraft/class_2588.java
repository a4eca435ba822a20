// Stand-in for Minecraft 1.14.4's net.minecraft.text.TranslatableText (intermediary class_2588), written for this project.
package net.minecraft;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text given by a translation key and arguments. Its string is the key's English text (from the
 * en_us.json language files, see Language), with %s / %d / %1$s replaced by the arguments
 * (texts by their string) and %% by %; a key without a translation stands for itself.
 */
public class class_2588 extends class_2554 {
    private static final Pattern ARG_FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    /** The translated, formatted content (without siblings). */
    @Override
    public String method_10851() {
        return format(class_2477.getInstance().translate(key));
    }

    @Override
    public String getString() {
        return super.getString();
    }

    /** Fills the template's placeholders; a placeholder without a matching argument stays as written. */
    private String format(String template) {
        Matcher matcher = ARG_FORMAT.matcher(template);
        StringBuilder out = new StringBuilder();
        int next = 0;
        int end = 0;
        while (matcher.find()) {
            out.append(template, end, matcher.start());
            end = matcher.end();
            String conversion = matcher.group(2);
            if ("%".equals(conversion)) {
                out.append('%');
                continue;
            }
            if (!"s".equals(conversion) && !"d".equals(conversion)) {
                out.append(matcher.group());
                continue;
            }
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            if (index >= 0 && index < args.length) {
                Object arg = args[index];
                out.append(arg instanceof class_2561 ? ((class_2561) arg).getString() : String.valueOf(arg));
            } else {
                out.append(matcher.group());
            }
        }
        out.append(template.substring(end));
        return out.toString();
    }

    @Override
    public String toString() {
        return "TranslatableText{key='" + key + "', args=" + Arrays.toString(args) + ", siblings=" + siblings + "}";
    }
}
