/*
 * When the targeted method of class_3218 returns for a player, sends that player one
 * DemesneEntryPacket per entry of the shared DemesneMap. Then, if the SPAWN_GUIDE config option is
 * on, it gives the player a treatise stack once, recording this in the player's custom data tag so
 * that later calls skip it.
 */
package me.alnevia.demesne.mixin;

import java.util.Map;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.DemesneEntryPacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.util.CustomDataHolder;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class AddPlayerMixin {

    @Inject(at = @At("RETURN"), method = "method_18771")
    private void addPlayer(class_3222 playerEntity, CallbackInfo info) {
        // Only chunk X, chunk Z and base PL go out for each entry; the string key is not sent, and
        // the receiver rebuilds entries from the coordinates.
        for (Map.Entry<String, DemesneHeart> entry : DemesneMap.getMap().entrySet()) {
            int x = entry.getValue().getChunkX();
            int z = entry.getValue().getChunkZ();
            int pl = entry.getValue().getBasePL();
            DemesneEntryPacket packet = new DemesneEntryPacket(x, z, pl);
            PacketHandler.sendToClient(packet, playerEntity);
        }
        Demesne.LOGGER.debug("Player loaded and being sent demesne map.");
        // Handle treatise
        CustomDataHolder dataHolder = (CustomDataHolder) playerEntity;
        class_2487 tag = dataHolder.getCustomData();
        // The book is handed out unless book_recieved is present and reads true, so a missing key
        // and a stored false are treated the same.
        if (Demesne.config.SPAWN_GUIDE && (!tag.method_10545("book_recieved") || !tag.method_10577("book_recieved"))) {
            tag.method_10556("book_recieved", true);
            playerEntity.method_7270(new class_1799(DemItems.TREATISE));
            // Writes the changed tag back through the holder, so the flag stays with the player's
            // custom data.
            dataHolder.setCustomData(tag);
        }
    }

}
