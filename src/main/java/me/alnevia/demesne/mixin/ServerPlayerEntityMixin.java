/*
 * When a class_3222 player is copied from another, the other player's custom data tag is carried
 * over before the copy method's body runs. It is read and set through the CustomDataHolder
 * interface.
 */
package me.alnevia.demesne.mixin;

import me.alnevia.demesne.util.CustomDataHolder;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements CustomDataHolder {

    // Set the custom data when the player is copied from instead of reading
    @Inject(at = @At("HEAD"), method = "method_14203")
    private void copyFrom(class_3222 player, boolean alive, CallbackInfo info) {
        // The alive flag is not checked, so the tag carries over for either value.
        setCustomData(((CustomDataHolder) player).getCustomData());
    }

}
