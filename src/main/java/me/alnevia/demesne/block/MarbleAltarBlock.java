/*
 * Defines the ordinary parts of a 2x2x2 marble altar, each with FACING, ACTIVE and an UP flag for
 * the upper layer. Clicks go to the AbstractAltarEntity at the position DemHelper.getChunkCenter
 * returns for the lower-layer position; that entity holds a single item in slot 0 and may have an
 * owner. When any part turns into air, the eight positions around that center are also set to air.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class MarbleAltarBlock extends StoneAltarBlock {

    public MarbleAltarBlock() {
        // Parts default to the lower layer and inactive.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11039).method_11657(ACTIVE, false).method_11657(UP, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateFactoryBuilder) {
        // UP is registered here alongside FACING and ACTIVE.
        stateFactoryBuilder.method_11667(FACING, ACTIVE, UP);
    }

    @Override
    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        if (hand == class_1268.field_5808 && player.method_5998(hand).method_7909() != DemItems.DOWSING_ORB) {
            int yOff = 0;
            // Upper-layer parts look one block lower, so both layers reach the same entity.
            if (state.method_11654(UP))
                yOff = -1;
            AbstractAltarEntity blockEntity = (AbstractAltarEntity) world.method_8321(DemHelper.getChunkCenter(world, pos.method_10069(0, yOff, 0)));
            // This one-item copy means the altar takes a single item per click.
            class_1799 stack = player.method_5998(hand).method_7972();
            stack.method_7939(1);
            // Placing needs an empty altar, an item that slot 0 accepts, and either no owner or
            // the clicking player as owner.
            if (!stack.method_7960() && blockEntity.method_5442() && blockEntity.method_5437(0, stack) && (!blockEntity.hasOwner() || blockEntity.playerIsOwner(player))) {
                if (!world.field_9236) {
                    blockEntity.method_5447(0, stack);
                    // Only one item leaves the hand, matching the count of 1 set on the copy.
                    player.method_5998(hand).method_7934(1);
                }
                world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                return true;
            } else if (player.method_5998(hand).method_7960() && !blockEntity.method_5442() && (!blockEntity.hasOwner() || blockEntity.playerIsOwner(player))) {
                if (!world.field_9236) {
                    player.method_7270(blockEntity.method_5438(0).method_7972());
                    blockEntity.method_5441(0);
                }
                world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        super.method_9536(oldState, world, pos, newState, moved);
        // Only a change to air tears down the structure; other state changes leave it standing.
        if (newState.method_11614() == class_2246.field_10124) {
            class_2338 centerPos = DemHelper.getChunkCenter(world, pos);
            // The second layer is at +1 when the broken part was in the lower layer and at -1 when
            // it was in the upper one.
            int yOff = 1;
            if (oldState.method_11654(UP))
                yOff = -1;
            // The four columns are the center and its neighbours at +z, -x and -x+z, cleared on
            // both layers.
            world.method_8652(centerPos, newState, 2);
            world.method_8652(centerPos.method_10069(0, 0, 1), newState, 2);
            world.method_8652(centerPos.method_10069(-1, 0, 1), newState, 2);
            world.method_8652(centerPos.method_10069(-1, 0, 0), newState, 2);
            world.method_8652(centerPos.method_10069(0, yOff, 0), newState, 2);
            world.method_8652(centerPos.method_10069(0, yOff, 1), newState, 2);
            world.method_8652(centerPos.method_10069(-1, yOff, 1), newState, 2);
            world.method_8652(centerPos.method_10069(-1, yOff, 0), newState, 2);
        }
    }

    /**
     * UP is set on upper-layer parts and shifts both the entity lookup and the teardown.
     */
    public static final class_2746 UP = class_2746.method_11825("up");
}
