/*
 * Writes DemesneMap to JSON at the head of the targeted class_29 method, so the map is saved each
 * time that method is entered.
 */
package me.alnevia.demesne.mixin;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.core.DemesneMap;

import net.minecraft.class_29;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_29.class)
public abstract class SaveWorldMixin {

    /**
     * The full descriptor picks the one overload that takes a class_31 and a class_2487 and
     * returns void.
     */
    @Inject(at = @At("HEAD"), method = "method_131(Lnet/minecraft/class_31;Lnet/minecraft/class_2487;)V")
    private void saveWorld(CallbackInfo info) {
        DemesneMap.saveToJson();
        Demesne.LOGGER.debug("Saving demesne map for server.");
    }

}
