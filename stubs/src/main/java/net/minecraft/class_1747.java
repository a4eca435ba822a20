// Stand-in for Minecraft 1.14.4's net.minecraft.item.BlockItem (intermediary class_1747), written for this project.
package net.minecraft;

/**
 * The item of a block; using it on a block places its block. Making one records it as the
 * block's item (Item.BLOCK_ITEMS), which is what the block's asItem gives.
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        if (block != null) {
            BLOCK_ITEMS.put(block, this);
        }
    }

    /** getBlock */
    public class_2248 method_7711() {
        return block;
    }

    /** useOnBlock: places the block next to the clicked face. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        return place(new class_1750(context));
    }

    /**
     * Places the block: the target must be free, the block's placement state not null and allowed
     * there; then the state is set and, unless the player is in creative mode, one item is used.
     */
    public class_1269 place(class_1750 context) {
        if (!context.canPlace()) {
            return class_1269.field_5814;
        }
        class_2680 state = getPlacementState(context);
        if (state == null) {
            return class_1269.field_5814;
        }
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!world.method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        class_1657 player = context.method_8036();
        if (player == null || player.field_7503 == null || !player.field_7503.field_7477) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }

    /** The block's placement state, or null when the block refuses or cannot stand there. */
    protected class_2680 getPlacementState(class_1750 context) {
        class_2680 state = block.method_9605(context);
        if (state == null || !block.method_9558(state, context.method_8045(), context.method_8037())) {
            return null;
        }
        return state;
    }

    /** The block's key: "block.namespace.path". */
    @Override
    public String getTranslationKey() {
        class_2960 blockId = class_2378.field_11146.method_10221(block);
        return translationKey("block", blockId != null ? blockId : getId());
    }
}
