/*
 * Defines a block whose only state property is FACING: it starts facing field_11043, faces away
 * from the placing player, keeps FACING in step under rotation and mirroring, and returns fixed
 * answers for its render type, render layer and two per-position checks.
 */
package me.alnevia.demesne.block.entity;

import net.minecraft.class_1750;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2769;

public class EffigyBlock extends class_2248 {

    public EffigyBlock(class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }
    
    public class_2680 method_9605(class_1750 itemPlacementContext) {
        // The block faces the opposite of the player's horizontal facing (method_8042).
        return this.method_9564().method_11657(FACING, itemPlacementContext.method_8042().method_10153());
    }
    
    @Override
    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }
    
    @Override
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // Only FACING changes on rotation; the new value is rotation.method_10503 applied to the
        // stored facing.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        return blockState.method_11626(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateFactoryBuilder) {
        // Registers FACING as the only property; without it the method_11657 calls in the
        // constructor and placement would have no property to set.
        stateFactoryBuilder.method_11667(new class_2769[] { FACING });
    }

    public class_1921 method_9551() {
        return class_1921.field_9174;
    }

    public boolean method_9579(class_2680 state, class_1922 view, class_2338 pos) {
        return true;
    }

    public boolean method_9521(class_2680 state, class_1922 view, class_2338 pos) {
        return false;
    }

    /**
     * Static, so it is set at class load, before the constructor and placement code use it.
     */
    public static final class_2753 FACING = class_2383.field_11177;
}
