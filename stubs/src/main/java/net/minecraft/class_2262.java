// Stand-in for Minecraft 1.14.4's net.minecraft.command.arguments.BlockPosArgumentType (intermediary class_2262), written for this project.
package net.minecraft;

import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Three whole numbers x y z. */
public class class_2262 implements ArgumentType<class_2338> {
    public static class_2262 method_9698() {
        return new class_2262();
    }

    public static class_2338 method_9697(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2338.class);
    }

    /**
     * Only plain integers parse here, so the game's relative (~) and local (^) coordinates are
     * rejected as non-integers.
     */
    @Override
    public class_2338 parse(List<String> words) throws CommandSyntaxException {
        if (words.size() < 3) {
            throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
        }
        int[] xyz = new int[3];
        for (int i = 0; i < 3; i++) {
            try {
                xyz[i] = Integer.parseInt(words.get(i));
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Expected integer, got '" + words.get(i) + "'");
            }
        }
        words.subList(0, 3).clear();
        return new class_2338(xyz[0], xyz[1], xyz[2]);
    }
}
