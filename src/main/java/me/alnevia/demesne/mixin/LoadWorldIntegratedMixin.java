/*
 * Does the same as the MinecraftServer hook, on class_1132: DemesneMap is loaded from JSON at the
 * head of that class's method_3735.
 */
package me.alnevia.demesne.mixin;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.core.DemesneMap;

import net.minecraft.class_1132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1132.class)
public abstract class LoadWorldIntegratedMixin {

    @Inject(at = @At("HEAD"), method = "method_3735")
    private void loadWorld(CallbackInfo info) {
        // Both server hooks share this one loader, so either path leaves the map filled.
        DemesneMap.loadFromJson();
        Demesne.LOGGER.debug("Loading demesne map for server.");
    }

}
