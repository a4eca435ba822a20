/*
 * Checks what the client start registers by querying the test client's own registries. Block
 * entity renderers are looked up by class and entity renderers by a created instance. Packet
 * handlers are checked by id in the client packet registry, and item tints by stack and layer
 * through the item renderer. The last test sends two tank update packets from the server side and
 * lets one tick pass. A packet aimed at a forge leaves the forge's block entity in place, while
 * the tank takes the sent amount.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import me.alnevia.demesne.block.DemBlocks;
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
import me.alnevia.demesne.entity.client.GardenGnomeRenderer;
import me.alnevia.demesne.entity.client.SpiritWolfRenderer;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.BlockEntityUpdatePacket;
import me.alnevia.demesne.network.DemesneEntryPacket;
import me.alnevia.demesne.network.FlyingAbilityPacket;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.network.TankUpdatePacket;
import me.alnevia.demesne.network.ThrownPotionSpawnPacket;
import me.alnevia.demesne.potion.DemEffects;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_824;
import net.minecraft.class_898;
import net.minecraft.class_918;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;

/** The client start registers the renderers, the client's packet handlers and the item tints. */
class ClientStartTest {

    /**
     * Looks up a renderer by block entity class alone, so the checks below need no blocks placed
     * in the world.
     */
    private static Object renderer(class_824 dispatcher, Class<? extends class_2586> type) {
        return dispatcher.getRenderer(type);
    }

    @Test
    void clientStartRegistersRenderersPacketHandlersAndTints() {
        class_310 client = TestGame.client();
        class_824 blockEntities = client.getBlockEntityRenderDispatcher();
        // Both altar entity classes, stone and plain, share the one AltarRenderer type.
        assertTrue(renderer(blockEntities, StoneAltarEntity.class) instanceof AltarRenderer);
        assertTrue(renderer(blockEntities, AltarEntity.class) instanceof AltarRenderer);
        assertTrue(renderer(blockEntities, ForgeEntity.class) instanceof ForgeRenderer);
        assertTrue(renderer(blockEntities, GrindingHopperEntity.class) instanceof GrindingHopperRenderer);
        assertTrue(renderer(blockEntities, OvenEntity.class) instanceof OvenRenderer);
        assertTrue(renderer(blockEntities, WorktableEntity.class) instanceof WorktableRenderer);
        assertTrue(renderer(blockEntities, LavaTankEntity.class) instanceof LavaTankRenderer);
        class_898 entities = client.getEntityRenderManager();
        class_638 world = TestGame.clientWorld();
        // The entity renderer is looked up from an instance, so each entity type is first created
        // in the client world. The splash potion entity maps to class_953 rather than to a
        // renderer of the mod's own.
        assertTrue(entities.getRenderer(DemRegistry.SPIRIT_WOLF_ENTITY.create(world)) instanceof SpiritWolfRenderer);
        assertTrue(entities.getRenderer(DemRegistry.GARDEN_GNOME_ENTITY.create(world)) instanceof GardenGnomeRenderer);
        assertTrue(entities.getRenderer(DemRegistry.SPLASH_POTION_ENTITY.create(world)) instanceof class_953);

        // canReceive reports whether a client handler exists for the id. Each of the six ids is
        // checked, and the failing id's text is passed as the assertion message.
        for (class_2960 id : new class_2960[] {BlockEntityUpdatePacket.ID, DemesneEntryPacket.ID, FlyingAbilityPacket.ID,
                ItemAgePacket.ID, TankUpdatePacket.ID, ThrownPotionSpawnPacket.ID}) {
            assertTrue(ClientSidePacketRegistry.INSTANCE.canReceive(id), id.toString());
        }

        // the item renderer asks each item's tint for its base layer
        class_918 items = client.method_1480();
        // Layer 0 gives each item's fixed base colour. The plain potion and the splash potion
        // carry no effects here, so both give the same default value.
        assertEquals(0x4B9FC1, items.getColor(new class_1799(DemItems.ORCHID_NECTAR), 0));
        assertEquals(0x30FF00, items.getColor(new class_1799(DemItems.WEIRDING_REAGENT), 0));
        assertEquals(0xFFFF00, items.getColor(new class_1799(DemItems.AMPLIFYING_REAGENT), 0));
        assertEquals(0xFF0000, items.getColor(new class_1799(DemItems.PROLONGING_REAGENT), 0));
        assertEquals(0x4AEDDD, items.getColor(new class_1799(DemItems.BINDING_REAGENT), 0));
        assertEquals(0x555555, items.getColor(new class_1799(DemItems.BURSTING_REAGENT), 0));
        assertEquals(0x4055DD, items.getColor(new class_1799(DemItems.POTION), 0));
        assertEquals(0x4055DD, items.getColor(new class_1799(DemItems.SPLASH_POTION), 0));
    }

    @Test
    void tintsColourOnlyTheBaseLayerAndPotionsTakeTheirEffectsColour() {
        class_918 items = TestGame.client().method_1480();
        for (class_1799 stack : new class_1799[] {new class_1799(DemItems.ORCHID_NECTAR), new class_1799(DemItems.BINDING_REAGENT),
                new class_1799(DemItems.POTION)}) {
            // Layer 1 gives -1 for a reagent, the nectar and the potion alike. That shows the tint
            // colours only the base layer.
            assertEquals(-1, items.getColor(stack, 1), stack.toString());
        }
        class_1293 flight = new class_1293(DemEffects.FLIGHT, 600);
        // The expected colour is computed by the same effect-list colour method the potion stacks
        // are built with. So the check holds whatever colour the flight effect is given.
        int flightColour = class_1844.method_8055(Collections.singletonList(flight));
        class_1799 potion = class_1844.method_8056(new class_1799(DemItems.POTION), Collections.singletonList(flight));
        class_1799 splash = class_1844.method_8056(new class_1799(DemItems.SPLASH_POTION), Collections.singletonList(flight));
        // If the flight colour matched the default potion tint, the two checks below would pass
        // even if the tint ignored the effects.
        assertTrue(flightColour != 0x4055DD);
        assertEquals(flightColour, items.getColor(potion, 0));
        assertEquals(flightColour, items.getColor(splash, 0));
        assertEquals(-1, items.getColor(potion, 1));
    }

    @Test
    void aTankUpdateForABlockThatIsNoTankIsDropped() {
        class_2338 forge = new class_2338(3, 64, -3);
        class_2338 tank = new class_2338(5, 64, -3);
        TestGame.set(forge, DemBlocks.FORGE.method_9564());
        TestGame.set(tank, DemBlocks.LAVA_TANK.method_9564());
        // One tick lets the freshly set forge and tank reach the client world before the packets
        // name their positions.
        TestGame.tick(1);
        // The value 3000 is sent to the forge's position. The assertion below shows it still holds
        // a ForgeEntity afterwards.
        PacketHandler.sendToClient(new TankUpdatePacket(3000, forge), TestGame.player());
        PacketHandler.sendToClient(new TankUpdatePacket(2000, tank), TestGame.player());
        // The queued packets are handled during this tick, so both results can be read right after
        // it.
        TestGame.tick(1);
        assertTrue(TestGame.clientWorld().method_8321(forge) instanceof ForgeEntity);
        // Only the real tank takes the value, and reads back 2000 through getLavaInMB.
        assertEquals(2000, ((LavaTankEntity) TestGame.clientWorld().method_8321(tank)).getLavaInMB());
    }
}
