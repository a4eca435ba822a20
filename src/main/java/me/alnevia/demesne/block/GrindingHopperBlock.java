/*
 * Defines a hopper-shaped block that carries a GrindingHopperEntity, a FACING direction chosen at
 * placement and an inventory worked by hand. A main-hand click either loads or tops up slot 0 from
 * the held stack, or, with an empty hand, pulls out the slot chosen by the clicked face. Item
 * changes run only on the server, while the sound and the true result happen on both sides. When
 * the block is replaced by a different block, the entity's contents are scattered and neighbours
 * are notified. The outline is a fixed body plus a spout that points along FACING.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.GrindingHopperEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.DemHelper;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3965;

public class GrindingHopperBlock extends class_2237 {

    /**
     * Placement never stores up here, because any vertical direction is turned into down.
     */
    public static final class_2753 FACING = class_2741.field_12545;

    protected GrindingHopperBlock() {
        super(FabricBlockSettings.of(class_3614.field_15953).strength(2.0F, 6.0F).lightLevel(10).build());
        // The default state faces north until placement picks a direction.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_2586 method_10123(class_1922 view) {
        return new GrindingHopperEntity();
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The opposite of the clicked face points the spout into the block clicked against, so
        // clicking a north face gives a south-facing hopper; top and bottom clicks both give down.
        class_2350 direction = context.method_8038().method_10153();
        return this.method_9564().method_11657(FACING, direction.method_10166() == class_2350.class_2351.field_11052 ? class_2350.field_11033 : direction);
    }

    @Override
    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }

    @Override
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        return blockState.method_11626(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateFactoryBuilder) {
        stateFactoryBuilder.method_11667(FACING);
    }

    @Override
    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Only main-hand clicks without the dowsing orb are handled; everything else returns
        // false.
        if (hand == class_1268.field_5808 && player.method_5998(hand).method_7909() != DemItems.DOWSING_ORB) {
            GrindingHopperEntity blockEntity = (GrindingHopperEntity) world.method_8321(pos);
            // This is a full-count copy, so the slot checks do not touch the player's stack.
            class_1799 stack = player.method_5998(hand).method_7972();
            if (!stack.method_7960() && blockEntity.method_5437(0, stack)) {
                // With an empty slot, the whole held stack moves in and the hand is set to empty.
                if (blockEntity.method_5438(0).method_7960()) {
                    // Inventory changes happen only on the server; the client still plays the
                    // sound and returns true.
                    if (!world.field_9236) {
                        blockEntity.method_5447(0, stack);
                        player.method_6122(hand, class_1799.field_8037);
                    }
                    world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                    return true;
                } else if (DemHelper.canMergeItems(stack, blockEntity.method_5438(0))) {
                    if (!world.field_9236) {
                        // Example: the slot holds 60 of a 64-max item and the hand holds 10, so
                        // space is 4, four items move and 6 stay in hand. A full slot gives a
                        // space of 0 and moves nothing, but the click still returns true.
                        int space = blockEntity.method_5438(0).method_7914() - blockEntity.method_5438(0).method_7947();
                        int xferAmount = Math.min(stack.method_7947(), space);
                        // The real hand stack is decremented here, not the copy.
                        player.method_5998(hand).method_7934(xferAmount);
                        blockEntity.method_5438(0).method_7933(xferAmount);
                    }
                    world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                    return true;
                }
            } else if (player.method_5998(hand).method_7960() && !blockEntity.method_5442()) {
                class_2350 dir = hitResult.method_17780();
                if (dir != class_2350.field_11033) {
                    if (!world.field_9236) {
                        // The top face maps to slot 0 and every other face to its direction id
                        // minus one, so id 2 reads slot 1; the copy is given to the player before
                        // the slot is cleared.
                        player.method_7270(blockEntity.method_5438(dir == class_2350.field_11036 ? 0 : dir.method_10146() - 1).method_7972());
                        blockEntity.method_5441(dir == class_2350.field_11036 ? 0 : dir.method_10146() - 1);
                    }
                    world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean flag) {
        // Drops happen only when the block itself changes, so a FACING change keeps the contents.
        if (oldState.method_11614() != newState.method_11614()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof GrindingHopperEntity) {
                class_1264.method_5451(world, pos, (GrindingHopperEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }

        // super runs last, so the entity still exists while it is being emptied.
        super.method_9536(oldState, world, pos, newState, flag);
    }

    @Override
    public class_1921 method_9551() {
        return class_1921.field_9175;
    }

    /**
     * Shapes are in pixels from 0 to 16: a full-width top from height 10 up and a narrower 8x6x8
     * middle below it.
     */
    private static final class_265 TOP_SHAPE = class_2248.method_9541(0.0D, 10.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    private static final class_265 MIDDLE_SHAPE = class_2248.method_9541(4.0D, 4.0D, 4.0D, 12.0D, 10.0D, 12.0D);
    private static final class_265 DEFAULT_SHAPE = class_259.method_1084(MIDDLE_SHAPE, TOP_SHAPE);
    /**
     * The down spout hangs below the middle, while each side spout spans heights 4 to 8 and
     * reaches the block edge on its own side.
     */
    private static final class_265 DOWN_SHAPE = class_259.method_1084(DEFAULT_SHAPE, class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 4.0D, 10.0D));
    private static final class_265 EAST_SHAPE = class_259.method_1084(DEFAULT_SHAPE, class_2248.method_9541(12.0D, 4.0D, 6.0D, 16.0D, 8.0D, 10.0D));
    private static final class_265 NORTH_SHAPE = class_259.method_1084(DEFAULT_SHAPE, class_2248.method_9541(6.0D, 4.0D, 0.0D, 10.0D, 8.0D, 4.0D));
    private static final class_265 SOUTH_SHAPE = class_259.method_1084(DEFAULT_SHAPE, class_2248.method_9541(6.0D, 4.0D, 12.0D, 10.0D, 8.0D, 16.0D));
    private static final class_265 WEST_SHAPE = class_259.method_1084(DEFAULT_SHAPE, class_2248.method_9541(0.0D, 4.0D, 6.0D, 4.0D, 8.0D, 10.0D));

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_3726 entityContext) {
        switch (blockState.method_11654(FACING)) {
            case field_11033:
                return DOWN_SHAPE;
            case field_11043:
                return NORTH_SHAPE;
            case field_11035:
                return SOUTH_SHAPE;
            case field_11039:
                return WEST_SHAPE;
            case field_11034:
                return EAST_SHAPE;
            // Any facing not listed, such as up, gets no spout.
            default:
                return DEFAULT_SHAPE;
        }
    }
}
