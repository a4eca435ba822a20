/*
 * Client-side setup run at client initialization. It binds a renderer to each listed block entity
 * and entity class, registers handlers for six packets received on the client, and installs item
 * color providers. Every color provider follows one rule: tint layer 0 gets a computed color and
 * any higher layer gets -1 (0xFFFFFFFF, white), which leaves that layer's texture as drawn.
 */
package me.alnevia.demesne;

import me.alnevia.demesne.block.client.AltarRenderer;
import me.alnevia.demesne.block.client.ForgeRenderer;
import me.alnevia.demesne.block.client.GrindingHopperRenderer;
import me.alnevia.demesne.block.client.LavaTankRenderer;
import me.alnevia.demesne.block.client.OvenRenderer;
import me.alnevia.demesne.block.client.WorktableRenderer;
import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.block.entity.ForgeEntity;
import me.alnevia.demesne.block.entity.GrindingHopperEntity;
import me.alnevia.demesne.block.entity.LavaTankEntity;
import me.alnevia.demesne.block.entity.OvenEntity;
import me.alnevia.demesne.block.entity.StoneAltarEntity;
import me.alnevia.demesne.block.entity.WorktableEntity;
import me.alnevia.demesne.entity.DemThrownPotionEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.entity.client.GardenGnomeRenderer;
import me.alnevia.demesne.entity.client.SpiritWolfRenderer;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.ReagentItem;
import me.alnevia.demesne.network.BlockEntityUpdatePacket;
import me.alnevia.demesne.network.DemesneEntryPacket;
import me.alnevia.demesne.network.FlyingAbilityPacket;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.TankUpdatePacket;
import me.alnevia.demesne.network.ThrownPotionSpawnPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.render.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.render.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.render.EntityRendererRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1844;
import net.minecraft.class_310;
import net.minecraft.class_953;

public class DemesneClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Renderers
        BlockEntityRendererRegistry.INSTANCE.register(StoneAltarEntity.class, new AltarRenderer());
        // StoneAltarEntity and AltarEntity both draw through AltarRenderer, each registration with
        // its own instance.
        BlockEntityRendererRegistry.INSTANCE.register(AltarEntity.class, new AltarRenderer());
        BlockEntityRendererRegistry.INSTANCE.register(ForgeEntity.class, new ForgeRenderer());
        BlockEntityRendererRegistry.INSTANCE.register(GrindingHopperEntity.class, new GrindingHopperRenderer());
        BlockEntityRendererRegistry.INSTANCE.register(OvenEntity.class, new OvenRenderer());
        BlockEntityRendererRegistry.INSTANCE.register(WorktableEntity.class, new WorktableRenderer());
        BlockEntityRendererRegistry.INSTANCE.register(LavaTankEntity.class, new LavaTankRenderer());

        // Entity renderers are registered as factories taking the render dispatcher; the thrown
        // potion reuses class_953, fed with method_1480 of the instance from
        // class_310.method_1551().
        EntityRendererRegistry.INSTANCE.register(DemThrownPotionEntity.class, (entityRenderDispatcher, context) -> new class_953(entityRenderDispatcher, class_310.method_1551().method_1480()));
        EntityRendererRegistry.INSTANCE.register(SpiritWolfEntity.class, (entityRenderDispatcher, context) -> new SpiritWolfRenderer(entityRenderDispatcher));
        EntityRendererRegistry.INSTANCE.register(GardenGnomeEntity.class, (entityRenderDispatcher, context) -> new GardenGnomeRenderer(entityRenderDispatcher));

        //Packets
        ClientSidePacketRegistry.INSTANCE.register(BlockEntityUpdatePacket.ID, new BlockEntityUpdatePacket.Handler());
        // Each ID has to match the one the sender uses, otherwise the packet finds no handler on
        // this side.
        ClientSidePacketRegistry.INSTANCE.register(DemesneEntryPacket.ID, new DemesneEntryPacket.Handler());
        ClientSidePacketRegistry.INSTANCE.register(FlyingAbilityPacket.ID, new FlyingAbilityPacket.Handler());
        ClientSidePacketRegistry.INSTANCE.register(ItemAgePacket.ID, new ItemAgePacket.Handler());
        ClientSidePacketRegistry.INSTANCE.register(TankUpdatePacket.ID, new TankUpdatePacket.Handler());
        ClientSidePacketRegistry.INSTANCE.register(ThrownPotionSpawnPacket.ID, new ThrownPotionSpawnPacket.Handler());

        // Colors and stuff
        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> {
                    // Orchid nectar uses the fixed base color 0x4B9FC1; tintIndex 1 or more
                    // returns -1, so overlay layers stay untinted.
                    int color = 0x4B9FC1;
                    if (tintIndex > 0) {
                        color = -1;
                    }
                    return color;
                },
                DemItems.ORCHID_NECTAR
        );

        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> {
                    // The color comes from the item itself, so the cast to ReagentItem holds only
                    // for the items listed below; adding an item of another class to this provider
                    // would throw ClassCastException when it is colored.
                    int color = ((ReagentItem)stack.method_7909()).getColor();
                    if (tintIndex > 0) {
                        color = -1;
                    }
                    return color;
                },
                DemItems.WEIRDING_REAGENT,
                DemItems.AMPLIFYING_REAGENT,
                DemItems.PROLONGING_REAGENT,
                DemItems.BINDING_REAGENT,
                DemItems.BURSTING_REAGENT
        );

        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> {
                    {
                        // When the list class_1844.method_8067 returns for the stack is empty, the
                        // color stays 0x4055DD; otherwise class_1844.method_8055 derives it from
                        // that list. Example: a stack with no effects at tintIndex 0 gets
                        // 0x4055DD, while tintIndex 1 gets -1 whatever the effects.
                        final int DEFAULT_COLOR = 0x4055DD;
                        int color = DEFAULT_COLOR;
                        if (!class_1844.method_8067(stack).isEmpty()) {
                            color = class_1844.method_8055(class_1844.method_8067(stack));
                        }
                        return tintIndex > 0 ? -1 : color;
                    }
                },
                DemItems.POTION, DemItems.SPLASH_POTION
        );
    }
}
