// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

public class CommandRegistry {
    public static final CommandRegistry INSTANCE = new CommandRegistry();

    private final List<Consumer<CommandDispatcher<class_2168>>> all = new ArrayList<>();
    private final List<Consumer<CommandDispatcher<class_2168>>> dedicatedOnly = new ArrayList<>();

    public void register(boolean dedicated, Consumer<CommandDispatcher<class_2168>> consumer) {
        (dedicated ? dedicatedOnly : all).add(consumer);
    }

    /** Hands a starting server's dispatcher to the registered callbacks. */
    public void registerAll(CommandDispatcher<class_2168> dispatcher, boolean dedicated) {
        all.forEach(c -> c.accept(dispatcher));
        if (dedicated) {
            dedicatedOnly.forEach(c -> c.accept(dispatcher));
        }
    }
}
