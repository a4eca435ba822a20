// Stand-in for Mojang's brigadier command library, written for this project: only what the mod and the stand-in game call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the registered literal trees and runs a typed command line through them. */
public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        // Brigadier merges a second registration of the same literal into the existing node; this
        // put replaces the earlier tree and returns the builder, not a built node.
        roots.put(command.getLiteral(), command);
        return command;
    }

    /** Runs the command line (without a leading slash) for the source and returns the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        List<String> words = new ArrayList<>(Arrays.asList(input.trim().split("\\s+")));
        LiteralArgumentBuilder<S> root = roots.get(words.remove(0));
        if (root == null || !root.getRequirement().test(source)) {
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        return run(root, words, source, new HashMap<>(), input);
    }

    private int run(ArgumentBuilder<S, ?> node, List<String> words, S source, Map<String, Object> args, String input)
            throws CommandSyntaxException {
        if (words.isEmpty()) {
            if (node.getCommand() == null) {
                throw new CommandSyntaxException("Incomplete command: " + input);
            }
            return node.getCommand().run(new CommandContext<>(source, args));
        }
        CommandSyntaxException failure = null;
        for (ArgumentBuilder<S, ?> child : node.getChildren()) {
            if (!child.getRequirement().test(source)) {
                continue;
            }
            List<String> rest = new ArrayList<>(words);
            Map<String, Object> childArgs = new HashMap<>(args);
            if (child instanceof LiteralArgumentBuilder) {
                if (!((LiteralArgumentBuilder<S>) child).getLiteral().equals(rest.remove(0))) {
                    continue;
                }
            } else {
                RequiredArgumentBuilder<S, ?> argument = (RequiredArgumentBuilder<S, ?>) child;
                try {
                    childArgs.put(argument.getName(), argument.getType().parse(rest));
                } catch (CommandSyntaxException e) {
                    failure = e;
                    continue;
                }
            }
            // Here the first matching child wins even if its subtree fails; brigadier weighs every
            // branch.
            return run(child, rest, source, childArgs, input);
        }
        throw failure != null ? failure : new CommandSyntaxException("Incorrect argument for command: " + input);
    }
}
