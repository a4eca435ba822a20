// Stand-in for Mojang's brigadier command library, written for this project: only what the mod and the stand-in game call.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
