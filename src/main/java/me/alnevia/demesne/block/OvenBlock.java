/*
 * Defines an oven block with a horizontal FACING, a LIT flag that controls its light, and an
 * OvenEntity whose slot 0 is filled by clicks and whose slot 1 is emptied by them. A main-hand
 * click puts one held item into an empty slot 0. With an empty hand, a click on any face but the
 * top takes slot 1, and a click on the top takes slot 0 back while the entity's item age is under
 * 15. setActive switches LIT, and the inventory is dropped only when the block is replaced by
 * another block.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.OvenEntity;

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
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2459;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

public class OvenBlock extends class_2237 {

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 LIT = class_2459.field_11446;

    protected OvenBlock() {
        super(FabricBlockSettings.of(class_3614.field_15914).strength(1.5F, 6.0F).lightLevel(10).build());
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(LIT, false));
    }

    @Override
    public class_2586 method_10123(class_1922 blockView) {
        return new OvenEntity();
    }

    @Override
    public class_2680 method_9605(class_1750 itemPlacementContext) {
        // The front faces back toward the placing player, so a player looking north gets a
        // south-facing oven.
        return this.method_9564().method_11657(FACING, itemPlacementContext.method_8042().method_10153());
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
        stateFactoryBuilder.method_11667(FACING, LIT);
    }

    @Override
    public class_1921 method_9551() {
        return class_1921.field_9174;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 view, class_2338 pos) {
        return true;
    }

    @Override
    public boolean method_9521(class_2680 state, class_1922 view, class_2338 pos) {
        return false;
    }

    @Override
    public int method_9593(class_2680 state) {
        // An unlit oven gives no light, and a lit one uses the level of 10 from the settings.
        return state.method_11654(LIT) ? super.method_9593(state) : 0;
    }

    public static void setActive(class_1937 world, class_2338 pos, Boolean bool) {
        // Only LIT changes; FACING and the block entity stay as they are.
        world.method_8652(pos, world.method_8320(pos).method_11657(LIT, bool), 2);
    }

    @Override
    public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean flag) {
        // Drops happen only on a real block change, so switching LIT through setActive keeps the
        // contents.
        if (oldState.method_11614() != newState.method_11614()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof OvenEntity) {
                class_1264.method_5451(world, pos, (OvenEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }

        // super runs after the drop, so the entity still exists while it is scattered.
        super.method_9536(oldState, world, pos, newState, flag);
    }

    @Override
    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        if (hand == class_1268.field_5808) {
            OvenEntity blockEntity = (OvenEntity) world.method_8321(pos);
            // This one-item copy is used for the slot check and the insertion.
            class_1799 stack = player.method_5998(hand).method_7972();
            stack.method_7939(1);
            // The real hand is checked for emptiness, and slot 0 must accept the item and be
            // empty, so a click while holding an item with slot 0 filled returns false.
            if (!player.method_5998(hand).method_7960() && blockEntity.method_5437(0, stack) && blockEntity.method_5438(0).method_7960()) {
                if (!world.field_9236) {
                    blockEntity.method_5447(0, stack);
                    player.method_5998(hand).method_7934(1);
                }
                world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                return true;
            } else if (player.method_5998(hand).method_7960()) {
                // A click on the side or bottom with an empty hand takes the whole slot 1 stack.
                if (hitResult.method_17780() != class_2350.field_11036 && !blockEntity.method_5438(1).method_7960()) {
                    if (!world.field_9236) {
                        player.method_7270(blockEntity.method_5438(1).method_7972());
                        blockEntity.method_5441(1);
                    }
                    world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F));
                    return true;
                } else if (hitResult.method_17780() == class_2350.field_11036 && !blockEntity.method_5438(0).method_7960() && blockEntity.getItemAge() < 15) {
                    if (!world.field_9236) {
                        player.method_7270(blockEntity.method_5438(0).method_7972());
                        blockEntity.method_5441(0);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
