/*
 * Fills DemesneMap from JSON at the head of the targeted MinecraftServer method, before that
 * method's own body runs.
 */
package me.alnevia.demesne.mixin;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.core.DemesneMap;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class LoadWorldDedicatedMixin {

    @Inject(at = @At("HEAD"), method = "method_3735")
    private void loadWorld(CallbackInfo info) {
        // Loading happens before the debug line, so the message appears only after loadFromJson
        // returns.
        DemesneMap.loadFromJson();
        Demesne.LOGGER.debug("Loading demesne map for server.");
    }

}
