package me.alnevia.demesne.mixin;

import me.alnevia.demesne.util.CustomDataHolder;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements CustomDataHolder {

    /**
     * Key under which this compound is nested in the saved tag; renaming it leaves data under the
     * old key unread.
     */
    private static final String CUSTOM_DATA_TAG = "PlayerData";

    // Create the custom data tag
    private class_2487 customData = new class_2487();

    // Read the custom data tag
    @Inject(at = @At("TAIL"), method = "method_5749")
    private void readCustomDataFromTag(class_2487 tag, CallbackInfo info) {
        // Replaces the in-memory compound at TAIL, after the entity's own fields have been read.
        customData = tag.method_10562(CUSTOM_DATA_TAG);
    }

    // Write the custom data tag
    @Inject(at = @At("TAIL"), method = "method_5652")
    private void writeCustomDataToTag(class_2487 tag, CallbackInfo info) {
        tag.method_10566(CUSTOM_DATA_TAG, customData);
    }

    // Copy the custom data tag without writing/reading (when respawning for
    // instance)
    @Override
    public class_2487 getCustomData() {
        return customData;
    }

    // Overwrite the custom data tag
    @Override
    public void setCustomData(class_2487 tag) {
        // Stores the reference without copying, so caller and holder share one compound
        // afterwards.
        customData = tag;
    }

}
