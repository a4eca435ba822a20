package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Arrays;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.OvenBlock;
import me.alnevia.demesne.block.entity.AbstractMachineInventoryEntity;
import me.alnevia.demesne.entity.DemThrownPotionEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.particle.TinyItemParticle;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

/** Every block entity and entity renderer draws the synced state of its client copy in the client's frames. */
class RendererTest {
    /** A marble altar on the centre of the world's demesne chunk (-2, 0), its machines around it. */
    private static final class_2338 ALTAR = new class_2338(-24, 64, 7);
    private static final class_2338 FORGE = new class_2338(-22, 64, 3);
    private static final class_2338 OVEN = new class_2338(-20, 64, 3);
    private static final class_2338 HOPPER = new class_2338(-22, 64, 11);
    private static final class_2338 WORKTABLE = new class_2338(-20, 64, 11);
    private static final class_2338 TANK = new class_2338(-18, 64, 7);
    /** A stone altar on the centre of chunk (0, 1). */
    private static final class_2338 STONE_ALTAR = new class_2338(8, 64, 23);

    /** Right-clicks the block's top at (dx, dz) of it, holding the stack. */
    private static void click(class_2338 pos, class_1799 held, double dx, double dz) {
        TestGame.player().method_6122(class_1268.field_5808, held);
        class_2680 state = TestGame.world().method_8320(pos);
        state.method_11614().method_9534(state, TestGame.world(), pos, TestGame.player(), class_1268.field_5808,
                new class_3965(new class_243(pos).method_1031(dx, 1, dz), class_2350.field_11036, pos, false));
    }

    private static AbstractMachineInventoryEntity clientMachine(class_2338 pos) {
        return (AbstractMachineInventoryEntity) TestGame.clientWorld().method_8321(pos);
    }

    /** What rendering did: {stacks drawn by the item renderer, tessellator batches, vertices}. */
    private static long[] drawn(Runnable render) {
        class_289 tessellator = class_289.method_1348();
        long items = TestGame.client().method_1480().getRenderCount();
        long batches = tessellator.getDrawCount();
        long vertices = tessellator.getVertexCount();
        render.run();
        return new long[] {TestGame.client().method_1480().getRenderCount() - items, tessellator.getDrawCount() - batches,
                tessellator.getVertexCount() - vertices};
    }

    /** Renders the client copy of the block entity at pos, as the frame does. */
    private static long[] drawnAt(class_2338 pos) {
        return drawn(() -> assertTrue(TestGame.client().getBlockEntityRenderDispatcher().render(TestGame.clientWorld().method_8321(pos), 0.0F)));
    }

    /** Renders the client copy of the server's entity, as the frame does. */
    private static long[] drawnEntity(class_1297 serverEntity) {
        class_1297 copy = TestGame.clientWorld().method_8469(serverEntity.method_5628());
        return drawn(() -> assertTrue(TestGame.client().getEntityRenderManager().render(copy, 0.0F)));
    }

    @Test
    void everyRendererDrawsTheSyncedStateOfItsBlockEntityOrEntity() {
        class_310 client = TestGame.client();
        class_3218 world = TestGame.world();
        TestGame.set(ALTAR, DemBlocks.MARBLE_ALTAR_MAIN.method_9564());
        TestGame.set(STONE_ALTAR, DemBlocks.STONE_ALTAR_MAIN.method_9564());
        TestGame.set(FORGE, DemBlocks.FORGE.method_9564());
        TestGame.set(OVEN, DemBlocks.OVEN.method_9564());
        TestGame.set(HOPPER, DemBlocks.GRINDING_HOPPER.method_9564());
        TestGame.set(WORKTABLE, DemBlocks.ALCHEMIST_WORKTABLE.method_9564());
        TestGame.set(TANK, DemBlocks.LAVA_TANK.method_9564());
        // an orb that has stored the marble altar's position links the forge and the oven to it: the heart's
        // power level (1 to 10) gives at least the 2 power a tick they draw
        class_1799 orb = new class_1799(DemItems.DOWSING_ORB);
        orb.method_7948().method_10539("altarPos", new int[] {ALTAR.method_10263(), ALTAR.method_10264(), ALTAR.method_10260()});
        TestGame.player().method_6122(class_1268.field_5808, orb);
        for (class_2338 pos : new class_2338[] {FORGE, OVEN}) {
            DemItems.DOWSING_ORB.method_7884(new class_1838(TestGame.player(), class_1268.field_5808,
                    new class_3965(new class_243(pos).method_1031(0.5, 1, 0.5), class_2350.field_11036, pos, false)));
        }
        click(ALTAR, new class_1799(class_1802.field_8477), 0.5, 0.5);
        click(STONE_ALTAR, new class_1799(class_1802.field_8695), 0.5, 0.5);
        click(FORGE, new class_1799(class_1802.IRON_ORE), 0.5, 0.5);
        click(OVEN, new class_1799(class_1802.BEEF), 0.5, 0.5);
        click(HOPPER, new class_1799(class_1802.COBBLESTONE), 0.5, 0.5);
        click(WORKTABLE, class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.WATER), 0.8, 0.2);
        click(WORKTABLE, new class_1799(class_1802.NETHER_WART), 0.65, 0.7);
        click(TANK, new class_1799(class_1802.field_8187), 0.5, 0.5);
        SpiritWolfEntity wolf = DemRegistry.SPIRIT_WOLF_ENTITY.create(world);
        wolf.method_5814(4, 64, 4);
        world.method_8649(wolf);
        GardenGnomeEntity gnome = DemRegistry.GARDEN_GNOME_ENTITY.create(world);
        gnome.method_5814(6, 64, 4);
        world.method_8649(gnome);

        // the powered forge and oven reach the end of their work, frame after frame
        for (int i = 0; i < 200 && clientMachine(FORGE).getItemAge() < 96; i++) {
            TestGame.tick(1);
        }
        TestGame.player().method_6122(class_1268.field_5808, new class_1799(DemItems.SPLASH_POTION));
        DemItems.SPLASH_POTION.method_7836(world, TestGame.player(), class_1268.field_5808);
        DemThrownPotionEntity potion = world.method_18467(DemThrownPotionEntity.class, wolf.method_5829().method_1014(20)).get(0);
        long[] frame = drawn(() -> TestGame.tick(1));
        assertEquals(0, GlStateManager.getMatrixDepth());

        // each altar draws the item laid on it
        long[] altar = drawnAt(ALTAR);
        long[] stoneAltar = drawnAt(STONE_ALTAR);
        assertArrayEquals(new long[] {1, 1, 4}, altar);
        assertArrayEquals(new long[] {1, 1, 4}, stoneAltar);
        // the forge's progress reached the client: it shows the ingot it casts at the end of its work
        assertTrue(clientMachine(FORGE).getItemAge() >= 96);
        long[] forge = drawnAt(FORGE);
        assertArrayEquals(new long[] {1, 1, 4}, forge);
        // the lit oven: its fire and the smoked beef, twice, sliding out
        assertTrue(TestGame.clientWorld().method_8320(OVEN).method_11654(OvenBlock.LIT));
        assertTrue(clientMachine(OVEN).getItemAge() > 60);
        long[] oven = drawnAt(OVEN);
        assertArrayEquals(new long[] {2, 3, 12}, oven);
        // four bars, fourteen gears and the cobblestone to grind
        long[] hopper = drawnAt(HOPPER);
        assertArrayEquals(new long[] {15, 19}, Arrays.copyOf(hopper, 2));
        // the water bottle and the nether wart laid on the worktable
        long[] worktable = drawnAt(WORKTABLE);
        assertArrayEquals(new long[] {2, 2, 8}, worktable);
        // 1000 mB of lava: one cuboid of six faces
        long[] tank = drawnAt(TANK);
        assertArrayEquals(new long[] {0, 1, 24}, tank);
        // the wolf's eight parts and the gnome's six, each with its texture; the thrown potion as its tinted stack
        long[] wolfDrawn = drawnEntity(wolf);
        assertEquals(8, wolfDrawn[1]);
        assertEquals(new class_2960("demesne:textures/entity/spirit_wolf_entity.png"), client.method_1531().getBoundTextureId());
        long[] gnomeDrawn = drawnEntity(gnome);
        assertEquals(6, gnomeDrawn[1]);
        assertEquals(new class_2960("demesne:textures/entity/garden_gnome_entity.png"), client.method_1531().getBoundTextureId());
        long[] potionDrawn = drawnEntity(potion);
        assertArrayEquals(new long[] {1, 1, 4}, potionDrawn);
        assertEquals(0x4055DD, client.method_1480().getLastColor());

        // the frame drew all of them (and whatever else the world holds)
        long[] sum = new long[3];
        for (long[] drawn : new long[][] {altar, stoneAltar, forge, oven, hopper, worktable, tank, wolfDrawn, gnomeDrawn, potionDrawn}) {
            for (int i = 0; i < 3; i++) {
                sum[i] += drawn[i];
            }
        }
        for (int i = 0; i < 3; i++) {
            assertTrue(frame[i] >= sum[i], frame[i] + " < " + sum[i]);
        }
        assertTrue(client.method_1531().getMissingTextures().isEmpty(), client.method_1531().getMissingTextures().toString());
    }

    @Test
    void renderersFollowEveryPhaseOfTheirMachinesProgress() {
        // unpowered machines in chunk (2, 2), outside any demesne: only the ages the server is made to report move them
        class_2338 forge = new class_2338(34, 64, 34);
        class_2338 oven = new class_2338(36, 64, 34);
        class_2338 wart = new class_2338(38, 64, 34);
        class_2338 reagent = new class_2338(40, 64, 34);
        class_2338 tank = new class_2338(42, 64, 34);
        class_2338 altar = new class_2338(40, 64, 39);
        TestGame.set(forge, DemBlocks.FORGE.method_9564());
        TestGame.set(oven, DemBlocks.OVEN.method_9564());
        TestGame.set(wart, DemBlocks.ALCHEMIST_WORKTABLE.method_9564());
        TestGame.set(reagent, DemBlocks.ALCHEMIST_WORKTABLE.method_9564());
        TestGame.set(tank, DemBlocks.LAVA_TANK.method_9564());
        TestGame.set(altar, DemBlocks.STONE_ALTAR_MAIN.method_9564());
        click(forge, new class_1799(class_1802.IRON_ORE), 0.5, 0.5);
        click(oven, new class_1799(class_1802.BEEF), 0.5, 0.5);
        click(wart, new class_1799(class_1802.NETHER_WART), 0.65, 0.7);
        click(reagent, new class_1799(DemItems.AMPLIFYING_REAGENT), 0.5, 0.8);
        TestGame.tick(1);
        // an empty altar and an empty tank draw nothing
        assertArrayEquals(new long[] {0, 0, 0}, drawnAt(altar));
        assertArrayEquals(new long[] {0, 0, 0}, drawnAt(tank));

        long[] forgeItems = new long[301];
        long[] ovenItems = new long[301];
        long[] wartBatches = new long[301];
        long[] reagentBatches = new long[301];
        long grindingParticles = 0;
        for (int age = 0; age <= 300; age++) {
            for (class_2338 pos : new class_2338[] {forge, oven, wart, reagent}) {
                PacketHandler.sendToClient(new ItemAgePacket(age, pos), TestGame.player());
            }
            // the frame renders every one of them at this age
            TestGame.tick(1);
            assertEquals(age, clientMachine(wart).getItemAge());
            assertEquals(0, GlStateManager.getMatrixDepth(), "age " + age);
            forgeItems[age] = drawnAt(forge)[0];
            ovenItems[age] = drawnAt(oven)[0];
            wartBatches[age] = drawnAt(wart)[1];
            reagentBatches[age] = drawnAt(reagent)[1];
            grindingParticles += TestGame.client().field_1713.getParticles().stream().filter(p -> p instanceof TinyItemParticle).count();
        }
        // the forge: the ore floats (ages 0-30), the lava flows (31-95), the ingot is cast (96-100), then nothing
        assertArrayEquals(new long[] {1, 1, 0, 0, 1, 1, 0},
                new long[] {forgeItems[0], forgeItems[30], forgeItems[31], forgeItems[95], forgeItems[96], forgeItems[100], forgeItems[101]});
        // the oven: the beef rises (0-40), the smoked beef slides out, drawn twice (41-100), then nothing
        assertArrayEquals(new long[] {1, 1, 2, 2, 0}, new long[] {ovenItems[0], ovenItems[40], ovenItems[41], ovenItems[100], ovenItems[101]});
        // the worktable grinds the wart: wart alone, then with pestle and rising water (and its particles), then pestle and draining water
        assertArrayEquals(new long[] {1, 4, 3}, new long[] {wartBatches[0], wartBatches[75], wartBatches[300]});
        assertTrue(grindingParticles > 0);
        // a reagent alone shows its coloured fluid until it has drained
        assertArrayEquals(new long[] {1, 1, 1}, new long[] {reagentBatches[0], reagentBatches[150], reagentBatches[300]});
    }
}
