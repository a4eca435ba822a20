// Stand-in for Mojang's brigadier command library, written for this project: only what the mod and the stand-in game call.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
