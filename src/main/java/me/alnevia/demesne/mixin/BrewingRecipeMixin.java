/*
 * While Demesne.initStart is set, this replaces the body of the targeted class_1845 method. It
 * registers the mod's potion recipes through the shadowed three-argument registrar, then cancels,
 * so the original body is skipped for that call.
 */
package me.alnevia.demesne.mixin;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.potion.DemPotions;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1845;
import net.minecraft.class_1847;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1845.class)
public abstract class BrewingRecipeMixin {

    @Shadow
    private static void method_8074(class_1842 input, class_1792 ingredient, class_1842 output) {
    }

    @Inject(method = "method_8076", at = @At("HEAD"), cancellable = true)
    private static void registerDefaults(CallbackInfo info) {
        // When the flag is false, nothing is added and the original method runs as usual.
        if (Demesne.initStart) {
            Demesne.LOGGER.debug("Loading additional potions.");

            // Each call pairs an input potion and an ingredient item with an output potion. The
            // first chain runs from the base potion to LEVITATION, then FLIGHT, then LONG_FLIGHT.
            method_8074(class_1847.field_8999, DemItems.GILDED_FEATHER, DemPotions.LEVITATION);
            method_8074(DemPotions.LEVITATION, DemItems.MAGICAL_DUST, DemPotions.FLIGHT);
            method_8074(DemPotions.FLIGHT, class_1802.field_8725, DemPotions.LONG_FLIGHT);

            method_8074(class_1847.field_8999, class_1802.field_8777, DemPotions.DISARM);
            method_8074(DemPotions.DISARM, class_1802.field_8601, DemPotions.STRONG_DISARM);

            // Cancelling at HEAD means these five recipes are all this call registers.
            info.cancel();
        }
    }

}
