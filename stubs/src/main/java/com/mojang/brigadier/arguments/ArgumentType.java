// Stand-in for Mojang's brigadier command library, written for this project: only what the mod and the stand-in game call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

public interface ArgumentType<T> {
    /** Parses this argument from the front of the words left on the command line, taking the words it uses. */
    T parse(List<String> words) throws CommandSyntaxException;
}
