/*
 * Dowsing orb item whose three behaviours share the Demesne.MAP chunk mapping and an "altarPos"
 * int array kept in the stack's tag. An "angle" model property reports 1.5 or 1.0 inside a mapped
 * chunk and otherwise a turn fraction toward the nearest heart. Used on the middle 2x2 of a mapped
 * chunk, method_7884 turns a finished block pattern into a stone or marble altar, or copies an
 * owned altar's position into the stack. A machine block entity clicked later in a mapped chunk is
 * linked to that stored position, so the altar must be recorded first. method_7836 reports the
 * base PL of the player's chunk.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.MarbleAltarBlock;
import me.alnevia.demesne.block.StoneAltarBlock;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.AbstractMachineEntity;
import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.init.DemSounds;
import me.alnevia.demesne.util.DemHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_2791;
import net.minecraft.class_2878;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class DowsingOrbItem extends class_1792 {

    public DowsingOrbItem(class_1792.class_1793 settings) {
        super(settings);
        registerPropertyGetter(settings);
    }

    private void registerPropertyGetter(class_1792.class_1793 settings) {
        // Property values: 0.0 with no world at all, 2.0 when there is no entity, when field_9247
        // is not a class_2878 or when no heart is known, 1.5 or 1.0 inside a mapped chunk, and the
        // result of getAngleToClosestDemesne otherwise.
        method_7863(new class_2960("angle"), new class_1800() {
            @Override
            public float call(class_1799 stack, class_1937 world, class_1309 entity) {
                // With no world passed, the entity's own world is used instead; 0.0 is returned
                // only when both are missing.
                if (world == null && entity != null)
                    world = entity.field_6002;
                if (world == null) return 0.0F;
                else if (entity != null && world.field_9247 instanceof class_2878) {
                    // Inside a demesne: 1.5 at the chunk center, 1.0 elsewhere
                    if (Demesne.MAP.getMapping(world.method_8500(entity.method_5704())) != null) {
                        // & 15 keeps the low four bits, the block's offset inside its 16-wide
                        // chunk, also for negative coordinates: x = -9 gives 7. Offsets 7 and 8 on
                        // both axes form the middle 2x2.
                        int posX = entity.method_5704().method_10263() & 15;
                        int posZ = entity.method_5704().method_10260() & 15;
                        if ((posX == 8 || posX == 7) && (posZ == 8 || posZ == 7)) return 1.5F;
                        else return 1.0F;
                    } else return (float) this.getAngleToClosestDemesne(world, entity);
                } else return 2.0F;
            }

            @Environment(EnvType.CLIENT)
            private double getAngleToClosestDemesne(class_1937 world, class_1309 entity) {
                // Yaw in degrees is divided by 360 to give turns before method_15367 is applied
                // with 1.0.
                double yaw = entity.field_6031;
                yaw = class_3532.method_15367(yaw / 360.0, 1.0);
                // The nearest heart is looked up from the entity's chunk; with none, 2.0 is
                // returned, the same value used outside class_2878.
                DemesneHeart heart = Demesne.MAP.closestHeart(world.method_8500(entity.method_5704()));
                if (heart != null) {
                    class_2338 heartPos = heart.getHeartPos();
                    // atan2 takes dz then dx from the entity to the heart, so angle 0 means the
                    // heart lies along +x; dividing by 2π turns radians into turns.
                    double angle = Math.atan2(heartPos.method_10260() - entity.field_6035,
                            heartPos.method_10263() - entity.field_5987);
                    // Example: yaw 90 (0.25 turns) and a heart along +x (angle 0) give 0.5 - (0.25
                    // - 0.25 - 0) = 0.5; yaw 0 with the same heart gives 0.75. The value then
                    // passes through method_15341 with 1.0F.
                    angle = (0.5 - (yaw - 0.25 - angle / 6.283185307179586));
                    angle = class_3532.method_15341((float)angle, 1.0F);
                    return angle;
                } else {
                    return 2.0D;
                }
            }
        });
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The block at the clicked position decides which pattern, if any, is checked.
        class_2248 target = world.method_8320(context.method_8037()).method_11614();
        // >> 4 turns block x and z into chunk coordinates; outside a mapped chunk nothing happens
        // and field_5812 is returned.
        if (Demesne.MAP.getMapping(context.method_8037().method_10263() >> 4,
                context.method_8037().method_10260() >> 4) != null) {
            int posX = context.method_8037().method_10263() & 15;
            int posZ = context.method_8037().method_10260() & 15;
            // centerPos comes from DemHelper, and every pattern check and altar lookup is made
            // from it, not from the clicked block. The 2x2 is centerPos plus its +z, -x and -x+z
            // neighbours.
            class_2338 centerPos = DemHelper.getChunkCenter(world, context.method_8037());
            // Only clicks in the middle 2x2 can build or record an altar; other clicks in the
            // chunk go straight to the machine link below.
            if ((posX == 8 || posX == 7) && (posZ == 8 || posZ == 7)) {
                if (target == class_2246.field_10056) {
                    // All four blocks must be class_2246.field_10056; if any differs nothing
                    // returns here, and control falls through to the machine check on the clicked
                    // block.
                    if (world.method_8320(centerPos).method_11614() == class_2246.field_10056 &&
                            world.method_8320(centerPos.method_10069(0,0,1)).method_11614() == class_2246.field_10056 &&
                            world.method_8320(centerPos.method_10069(-1,0,0)).method_11614() == class_2246.field_10056 &&
                            world.method_8320(centerPos.method_10069(-1,0,1)).method_11614() == class_2246.field_10056) {
                        // chunkHasAltar allows one altar per chunk; when one exists, only the
                        // multiple_altars message is sent and no block changes.
                        if (!DemesneMap.chunkHasAltar(world.method_8500(centerPos))) {
                            world.method_8396(context.method_8036(), centerPos, DemSounds.ALTAR_CREATED, class_3419.field_15250, 1.0F, 1.0F);
                            // The field_9236 branch only sends the message; the other branch casts
                            // world to class_3218 for particles and does all block replacement, so
                            // blocks are set in one place.
                            if (world.field_9236) {
                                context.method_8036().method_9203(new class_2588("text.demesne.altar_created.info"));
                            } else {
                                ((class_3218) world).method_14199(class_2398.field_11207, (double) centerPos.method_10263(),
                                        (double) centerPos.method_10264() + 1, (double) centerPos.method_10260() + 1,
                                        6, 0.1D, 0.1D, 0.1D, 0.05D);
                                // The three outer blocks get STONE_ALTAR with different
                                // class_2383.field_11177 values; centerPos, the spot later checked
                                // for an AbstractAltarEntity, gets STONE_ALTAR_MAIN.
                                world.method_8501(centerPos.method_10069(0, 0, 1),
                                        DemBlocks.STONE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11043));
                                world.method_8501(centerPos.method_10069(-1, 0, 0),
                                        DemBlocks.STONE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11035));
                                world.method_8501(centerPos.method_10069(-1, 0, 1),
                                        DemBlocks.STONE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034));
                                world.method_8501(centerPos, DemBlocks.STONE_ALTAR_MAIN.method_9564());
                            }
                        } else {
                            if (world.field_9236) {
                                context.method_8036().method_9203(new class_2588("text.demesne.multiple_altars.info"));
                            }
                        }
                        // Reached whenever the pattern matched, whether or not an altar was built.
                        return class_1269.field_5812;
                    }
                } else if (target == DemBlocks.WHITE_MARBLE_SMOOTH) {
                    // The marble pattern has two layers: the same 2x2 of WHITE_MARBLE_SMOOTH plus
                    // GOLDEN_BARS on all four positions one block up.
                    if (world.method_8320(centerPos).method_11614() == DemBlocks.WHITE_MARBLE_SMOOTH &&
                            world.method_8320(centerPos.method_10069(0,0,1)).method_11614() == DemBlocks.WHITE_MARBLE_SMOOTH &&
                            world.method_8320(centerPos.method_10069(-1,0,0)).method_11614() == DemBlocks.WHITE_MARBLE_SMOOTH &&
                            world.method_8320(centerPos.method_10069(-1,0,1)).method_11614() == DemBlocks.WHITE_MARBLE_SMOOTH &&
                            world.method_8320(centerPos.method_10069(0,1,0)).method_11614() == DemBlocks.GOLDEN_BARS &&
                            world.method_8320(centerPos.method_10069(0,1,1)).method_11614() == DemBlocks.GOLDEN_BARS &&
                            world.method_8320(centerPos.method_10069(-1,1,1)).method_11614() == DemBlocks.GOLDEN_BARS &&
                            world.method_8320(centerPos.method_10069(-1,1,0)).method_11614() == DemBlocks.GOLDEN_BARS) {
                        if (!DemesneMap.chunkHasAltar(world.method_8500(centerPos))) {
                            world.method_8396(context.method_8036(), centerPos, DemSounds.ALTAR_CREATED, class_3419.field_15250, 1.0F, 1.0F);
                            if (world.field_9236) {
                                context.method_8036().method_9203(new class_2588("text.demesne.altar_created.info"));
                            } else {
                                ((class_3218) world).method_14199(class_2398.field_11207, (double) centerPos.method_10263(),
                                        (double) centerPos.method_10264() + 1, (double) centerPos.method_10260() + 1,
                                        6, 0.1D, 0.1D, 0.1D, 0.05D);
                                world.method_8501(centerPos.method_10069(0, 0, 1),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11043));
                                world.method_8501(centerPos.method_10069(-1, 0, 0),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11035));
                                world.method_8501(centerPos.method_10069(-1, 0, 1),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034));
                                world.method_8501(centerPos, DemBlocks.MARBLE_ALTAR_MAIN.method_9564());
                                // All eight blocks are replaced: the upper four get MARBLE_ALTAR
                                // with MarbleAltarBlock.UP true, the upper centerPos block taking
                                // a fourth facing, field_11039.
                                world.method_8501(centerPos.method_10069(0, 1, 1),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11043).method_11657(MarbleAltarBlock.UP, true));
                                world.method_8501(centerPos.method_10069(-1, 1, 0),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11035).method_11657(MarbleAltarBlock.UP, true));
                                world.method_8501(centerPos.method_10069(-1, 1, 1),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034).method_11657(MarbleAltarBlock.UP, true));
                                world.method_8501(centerPos.method_10069(0, 1, 0),
                                        DemBlocks.MARBLE_ALTAR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11039).method_11657(MarbleAltarBlock.UP, true));
                            }
                        } else {
                            if (world.field_9236) {
                                context.method_8036().method_9203(new class_2588("text.demesne.multiple_altars.info"));
                            }
                        }
                        return class_1269.field_5812;
                    }
                } else if (target instanceof StoneAltarBlock && world.method_8321(centerPos) instanceof AbstractAltarEntity){
                    AbstractAltarEntity altar = (AbstractAltarEntity) world.method_8321(centerPos);
                    if (altar.hasOwner() && altar.playerIsOwner(context.method_8036())) {
                        if (world.field_9236) {
                            context.method_8036().method_9203(new class_2588("text.demesne.altar_pos_stored.info"));
                        }
                        // A new tag holds altarPos as [x, y, z] of centerPos and is set on the
                        // held stack; the machine branch reads it back by the same key.
                        class_2487 tag = new class_2487();
                        int[] coords = new int[]{centerPos.method_10263(), centerPos.method_10264(), centerPos.method_10260()};
                        tag.method_10539("altarPos", coords);
                        context.method_8041().method_7980(tag);
                        return class_1269.field_5812;
                    }
                }
            }
            // The clicked block itself, not centerPos, must hold the AbstractMachineEntity, and
            // the stack must already carry altarPos.
            if (world.method_8321(context.method_8037()) instanceof AbstractMachineEntity) {
                AbstractMachineEntity blockEntity = (AbstractMachineEntity) world.method_8321(context.method_8037());
                if (context.method_8041().method_7985() && context.method_8041().method_7969().method_10545("altarPos")) {
                    int[] coords = context.method_8041().method_7969().method_10561("altarPos");

                    // setAltarPos decides success or failure. Both sounds play at centerPos, and
                    // the stored coordinates stay in the tag either way, so one recorded altar can
                    // be linked to several machines.
                    if (blockEntity.setAltarPos(world, coords[0], coords[1], coords[2])) {
                        world.method_8465(null, centerPos.method_10263(), centerPos.method_10264(), centerPos.method_10260(),
                                DemSounds.LINK_SUCCEEDED, class_3419.field_15250, 1.0F, 1.0F);
                        if (world.field_9236) {
                            context.method_8036().method_9203(new class_2588("text.demesne.link_successful.info"));
                        }
                    } else {
                        world.method_8486(centerPos.method_10263(), centerPos.method_10264(), centerPos.method_10260(),
                                DemSounds.LINK_FAILED, class_3419.field_15250, 1.0F, 1.0F, false);
                        if (world.field_9236) {
                            context.method_8036().method_9203(new class_2588("text.demesne.link_failed.info"));
                        }
                    }
                    return class_1269.field_5812;
                }
            }
        }
        // Every path, linked or not and inside a mapped chunk or not, returns the same field_5812
        // value.
        return class_1269.field_5812;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The lookup runs only when method_8608 is true; getBasePL is joined with a trailing "."
        // and attached to the power.info text through method_10864.
        if (world.method_8608()) {
            class_2791 chunk = world.method_8500(player.method_5704());
            if (Demesne.MAP.getMapping(chunk) != null) {
                class_2588 text = new class_2588("text.demesne.power.info");
                player.method_9203(text.method_10864(new StringBuilder().append(
                        Demesne.MAP.getMapping(chunk).getBasePL()).append(".").toString()));
            } else {
                class_2588 text = new class_2588("text.demesne.no_demesne.info");
                player.method_9203(text);
            }
        }
        // The held stack is returned unchanged with field_5812.
        return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
    }
}
