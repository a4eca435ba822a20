/*
 * Casts a single input item in slot 0 into the ingot its class_3956.field_17547 recipe yields,
 * placing it in slot 1. On ticks where field_11863.field_9236 is false it draws from the altar and
 * runs handleItem, which caches a copy of the recipe output, then spends one power per tick
 * raising itemAge to 100 and sending each step in an ItemAgePacket. The cached result is dropped
 * with the input and saved with the block.
 */
package me.alnevia.demesne.block.entity;

import java.util.Optional;

import me.alnevia.demesne.block.ForgeBlock;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.power.InternalVessel;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3859;
import net.minecraft.class_3956;

public class ForgeEntity extends AbstractMachineInventoryEntity {

    /**
     * Top and sides both reach the input slot 0; the bottom reaches only the output slot 1.
     */
    private static final int[] TOP_SLOTS = { 0 };
    private static final int[] BOTTOM_SLOTS = { 1 };
    private static final int[] SIDE_SLOTS = { 0 };
    /**
     * Empty while no cast is in progress; non-empty means the input in slot 0 has been matched to
     * this output.
     */
    private class_1799 result = class_1799.field_8037;

    public ForgeEntity() {
        super(DemRegistry.FORGE_ENTITY);
        this.inventory = class_2371.method_10213(2, class_1799.field_8037);
        this.vessel = new InternalVessel(2, 20);
    }

    @Override
    public void method_16896() {
        super.method_16896();

        if (!this.field_11863.field_9236) {
            // Draw power from the altar.
            drawPowerFromAltar(1);
            handleItem();
        }
    }

    @Override
    protected void handleItem() {
        if (!this.method_5438(0).method_7960()) {
            if (result.method_7960()) {
                Optional<class_3859> optional = this.field_11863.method_8433()
                        .method_8132(class_3956.field_17547, new class_1277(new class_1799[] { method_5438(0) }),
                                field_11863);
                // The match is a text test on the output's toString, so a recipe whose output text
                // lacks "ingot" leaves result empty and the input waits in slot 0 unprocessed.
                if (optional.isPresent() && optional.get().method_8110().toString().contains("ingot")) {
                    this.result = optional.get().method_8110().method_7972();

                    // Set forge to active
                    ForgeBlock.setActive(this.field_11863, this.field_11867, true);
                }
            } else {
                // A failed draw only sets the block inactive; itemAge keeps its value, so work
                // pauses rather than restarting.
                if (this.drawPower(1) == 1) {
                    this.itemAge++;
                    PacketHandler.sendToAllAround(new ItemAgePacket(this.itemAge, this.field_11867), this.field_11863, this.field_11867, 300);

                    // The LIT check avoids calling setActive on every powered tick.
                    if (!this.field_11863.method_8320(this.field_11867).method_11654(ForgeBlock.LIT))
                        ForgeBlock.setActive(this.field_11863, this.field_11867, true);
                } else {
                    ForgeBlock.setActive(this.field_11863, this.field_11867, false);
                }

                // The output is placed before slot 0 is emptied, because emptying slot 0 drops
                // the cached result.
                if (this.itemAge >= 100) {
                    this.method_5447(1, this.result.method_7972());
                    this.method_5441(0);
                    this.itemAge = 0;

                    ForgeBlock.setActive(this.field_11863, this.field_11867, false);
                    this.field_11863.method_8396(null, this.field_11867, class_3417.field_15102,
                            class_3419.field_15245, 0.8F, 1.0F);
                }
            }
        }

        // Catches an input emptied by another route, such as method_5448, so the next item starts
        // from zero.
        if (this.method_5438(0).method_7960() && this.itemAge != 0) {
            this.itemAge = 0;
        }
    }

    public class_1799 getResult() {
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Taking the input out drops its cached result too, so the next input casts its own.
        if (slot == 0) {
            this.result = class_1799.field_8037;
        }
        return super.method_5441(slot);
    }

    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        // The cast ingot goes with the tag, so client copies can draw it at the end of the work.
        tag.method_10566("result", result.method_7953(new class_2487()));
        return tag;
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        result = class_1799.method_7915(tag.method_10562("result"));
    }

    @Override
    public int[] method_5494(class_2350 dir) {
        if (dir == class_2350.field_11033) {
            return BOTTOM_SLOTS;
        } else {
            return dir == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
        }
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
        // Insertion is allowed only into slot 0, never from below, and only for what method_5437
        // accepts.
        return dir != class_2350.field_11033 && slot == 0 && this.method_5437(0, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return slot == 1 && dir == class_2350.field_11033;
    }

    /**
     * Slot 0 takes exactly one item with an ingot recipe, and only while both slots are empty: two
     * ores at once, or an ore while an ingot still sits in slot 1, are refused. Slot 1 accepts any
     * stack, but only when empty.
     */
    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 0) {
            Optional<class_3859> recipe = this.field_11863.method_8433()
                    .method_8132(class_3956.field_17547, new class_1277(new class_1799[] { stack }), this.field_11863);
            if (recipe.isPresent() && recipe.get().method_8110().toString().contains("ingot")) {
                return stack.method_7947() == 1 && this.method_5438(0).method_7960() && this.method_5438(1).method_7960();
            }
        }

        return slot == 1 ? this.method_5438(1).method_7960() : false;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Every write, including the finished ingot from handleItem, goes through method_5437; a
        // refused stack is simply not stored.
        if (method_5437(slot, stack)) {
            this.inventory.set(slot, stack);
            this.method_5431();
        }
    }

    @Override
    public void method_5448() {
        this.inventory.clear();
        this.method_5431();
    }
}
