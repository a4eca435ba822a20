/*
 * Reagent with colour 0x30FF00 whose method_7884 swaps the clicked block for a random one from
 * PlantLists, picked by the block's type. Checks run in order, crops first and the four grass-like
 * types last, so a block matching several types takes the first branch. Each branch that changes a
 * block also takes one reagent from the hand in the context.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.lib.PlantLists;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2202;
import net.minecraft.class_2261;
import net.minecraft.class_2302;
import net.minecraft.class_2356;
import net.minecraft.class_2421;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_2523;
import net.minecraft.class_2680;

public class WeirdingReagentItem extends ReagentItem {
    public WeirdingReagentItem(class_1792.class_1793 settings) {
        super(settings, 0x30FF00);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2680 target = world.method_8320(context.method_8037());

        if (target.method_11614() instanceof class_2302) {
            // The random crop's default state gets class_2302.field_10835 copied from the old
            // state, so that property keeps its value.
            world.method_8501(context.method_8037(), PlantLists.getRandomCrop(world.field_9229).method_9564()
                    .method_11657(class_2302.field_10835, target.method_11654(class_2302.field_10835)));
            // One reagent is used up only in a branch that changed the block.
            context.method_8036().method_5998(context.method_20287()).method_7934(1);
        } else if (target.method_11614() instanceof class_2513) {
            // class_2513 blocks also become a random crop, but the value copied over is
            // class_2513.field_11584.
            world.method_8501(context.method_8037(), PlantLists.getRandomCrop(world.field_9229).method_9564()
                    .method_11657(class_2513.field_11584, target.method_11654(class_2513.field_11584)));
            context.method_8036().method_5998(context.method_20287()).method_7934(1);
        } else if (target.method_11614() instanceof class_2356) {
            // class_2356 and class_2473 matches take the new block's default state, and nothing
            // from the old state carries over.
            world.method_8501(context.method_8037(), PlantLists.getRandomFlower(world.field_9229).method_9564());
            context.method_8036().method_5998(context.method_20287()).method_7934(1);
        } else if (target.method_11614() instanceof class_2473) {
            world.method_8501(context.method_8037(), PlantLists.getRandomSapling(world.field_9229).method_9564());
            context.method_8036().method_5998(context.method_20287()).method_7934(1);
        } else if (target.method_11614() instanceof class_2261 || target.method_11614() instanceof class_2421 ||
                target.method_11614() instanceof class_2523 || target.method_11614() instanceof class_2202) {
            world.method_8501(context.method_8037(), PlantLists.getRandomGrass(world.field_9229).method_9564());
            context.method_8036().method_5998(context.method_20287()).method_7934(1);
        }

        // field_5812 is returned even when no type matched and no reagent was used.
        return class_1269.field_5812;
    }
}
