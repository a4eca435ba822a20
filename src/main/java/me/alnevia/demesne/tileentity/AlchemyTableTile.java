/*
 * Runs a five-slot brewing station powered from a linked altar. Slot 0 holds one ingredient or
 * reagent; slots 1 to 4 hold potions or bottles; each slot holds at most one item. Every server
 * tick it pulls 1 power from the altar and advances handleIngredient, which lets an ingredient sit
 * for 100 ticks and then, once 5 power is stored, rewrites the potion slots and consumes the
 * ingredient. func_94041_b and getFirstValidSlot apply closely matching placement rules.
 */
package me.alnevia.demesne.tileentity;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DemPotionItem;
import me.alnevia.demesne.potion.DemBrewing;
import me.alnevia.demesne.power.PowerVessel;
import me.alnevia.demesne.util.MiscHelper;

import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class AlchemyTableTile extends AbstractMachineInventoryTile
{
    public AlchemyTableTile() {
        this.vessel = new PowerVessel(5, 20);
        this.stacks = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
    }
    
    @Override
    public void func_73660_a() {
        // Only the server changes state; clients see results through the block updates that
        // func_70299_a sends.
        if (!func_145831_w().field_72995_K) {
            this.drawPowerFromAltar(1);
            this.handleIngredient();
        }
    }
    
    private void handleIngredient() {
        if (!this.stacks.get(0).func_190926_b()) {
            // Worked timing: an ingredient placed at itemAge 0 counts up over 100 ticks, and on
            // the next tick a brew is tried. With under 5 power stored the age stays at 100 and
            // the attempt repeats every tick until power arrives.
            if (this.itemAge < 100) {
                this.itemAge++;
            } else if ((this.itemAge >= 100)
                    && (this.getReservoir() >= 5)) {
                boolean consume = false;
                // Registry ingredients are checked first, so a reagent the registry also accepts
                // takes this path.
                if (BrewingRecipeRegistry
                        .isValidIngredient(this.stacks.get(0))) {
                    // Each potion slot is tried on its own; slots whose recipe output is empty
                    // keep their contents.
                    for (int i = 1; i < 5; i++) {
                        ItemStack output = BrewingRecipeRegistry
                                .getOutput(this.stacks.get(i),
                                        this.stacks.get(0));
                        if (!output.func_190926_b()) {
                            this.func_70299_a(i, output);
                            consume = true;
                        }
                    }
                } else if (this.stacks.get(0).func_77973_b()
                        == DemItems.reagentItem) {
                    // Reagent meta 5 merges the effects of all held potions into one potion
                    if (this.stacks.get(0).func_77960_j() == 5) {
                        List<PotionEffect> list = new ArrayList<>();
                        // All five slots are scanned, the reagent in slot 0 included. For each
                        // potion type only the first effect found is kept, so slot order decides
                        // which duration and amplifier win when two potions share a type.
                        for (ItemStack stack : this.stacks) {
                            List<PotionEffect> tempList;
                            if (DemBrewing.isVanillaPot(stack)) {
                                tempList = PotionUtils.func_185189_a(stack);
                            } else {
                                tempList = DemPotionItem
                                        .getPotionEffectsFromStack(stack);
                            }
                            if (!tempList.isEmpty()) {
                                for (int i = 0; i < tempList.size(); i++) {
                                    if (MiscHelper.findPotionInEffectList(
                                            tempList.get(i).func_188419_a(),
                                            list) == -1) {
                                        list.add(tempList.get(i));
                                    }
                                }
                            }
                        }
                        // With no effects collected nothing is consumed and the timer restarts;
                        // otherwise every potion item in slots 1 to 4 gets its own copy of the
                        // merged potion.
                        if (!list.isEmpty()) {
                            ItemStack potion =
                                    new ItemStack(DemItems.potionItem);
                            DemPotionItem.addPotionEffectsToStack(potion, list);
                            for (int i = 1; i < 5; i++) {
                                if (DemBrewing.isPotionItem(this.stacks.get(i))) {
                                    this.func_70299_a(i, potion.func_77946_l());
                                    consume = true;
                                }
                            }
                        }
                    } else {
                        // Any other reagent meta goes to DemBrewing.applyReagent for each potion
                        // slot, again counting as used only if some slot produced output.
                        for (int i = 1; i < 5; i++) {
                            ItemStack output = DemBrewing
                                    .applyReagent(this.stacks.get(0),
                                            this.stacks.get(i));
                            if (!output.func_190926_b()) {
                                this.func_70299_a(i, output);
                                consume = true;
                            }
                        }
                    }
                }
                // Power, the ingredient and the sound are spent once per brew however many slots
                // changed. The age is reset by hand because func_70304_b edits the list directly
                // and skips the slot-0 reset that func_70299_a performs.
                if (consume) {
                    this.drawPower(5);
                    this.func_70304_b(0);
                    this.itemAge = 0;
                    func_145831_w()
                            .func_184133_a(null, this.field_174879_c,
                                    SoundEvents.field_187621_J,
                                    SoundCategory.BLOCKS, 0.3F, 0.4F);
                } else {
                    // A failed attempt restarts the 100-tick wait rather than retrying every tick.
                    this.itemAge = 0;
                }
            }
        } else if (this.itemAge != 0) {
            this.itemAge = 0;
        }
    }

    /**
     * One item per slot, so each potion slot holds a single potion.
     */
    @Override
    public int func_70297_j_() { return 1; }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Only empty slots accept items. Slot 0 takes a brewing ingredient or a reagent with meta
        // above 0 (&& binds tighter than ||, so meta is checked only for reagents). Slots 1 to 4
        // take brewing inputs, potion items or Items.field_151069_bo.
        if (this.func_70301_a(index).func_190926_b()) {
            if (index == 0) {
                return BrewingRecipeRegistry.isValidIngredient(stack)
                        || stack.func_77973_b() == DemItems.reagentItem
                        && stack.func_77960_j() > 0;
            } else {
                return BrewingRecipeRegistry.isValidInput(stack)
                        || DemBrewing.isPotionItem(stack)
                        || stack.func_77973_b() == Items.field_151069_bo;
            }
        } else return false;
    }
    
    /**
     * Returns 0 for an ingredient when slot 0 is empty, and the lowest empty slot from 1 to 4 for
     * potion items and Items.field_151069_bo. Otherwise it returns -1, including for brewing
     * inputs that are neither of those, even though func_94041_b would accept them.
     */
    public int getFirstValidSlot(ItemStack stack) {
        if (BrewingRecipeRegistry.isValidIngredient(stack)
                || stack.func_77973_b() == DemItems.reagentItem
                && stack.func_77960_j() > 0){
            return this.func_70301_a(0).func_190926_b() ? 0 : -1;
        } else if (DemBrewing.isPotionItem(stack)
                || stack.func_77973_b() == Items.field_151069_bo) {
            for (int i = 1; i < 5; i++) {
                if (this.func_70301_a(i).func_190926_b()) return i;
            }
        }
        return -1;
    }
    
    /**
     * Scans all five slots in order, slot 0 included. Returns the first that holds a potion item,
     * Items.field_151069_bo, or a reagent of meta 0 or 6 as matched by func_77969_a; returns -1 if
     * none does.
     */
    public int getFirstPotionSlot() {
        for (ItemStack slot : this.stacks) {
            if (DemBrewing.isPotionItem(slot)
                || slot.func_77973_b() == Items.field_151069_bo
                    || slot.func_77969_a(new ItemStack(DemItems.reagentItem, 1, 0)))
            {
                return this.stacks.indexOf(slot);
            } else if (slot.func_77969_a(new ItemStack(DemItems.reagentItem, 1, 6))) {
                return this.stacks.indexOf(slot);
            }
        } return -1;
    }
    
    public void fillBottles() {
        // Uses func_70299_a so each replacement marks the tile and sends a block update.
        for (int i = 1; i < 5; i++) {
            if (this.stacks.get(i).func_77973_b() == Items.field_151069_bo) {
                this.func_70299_a(i, PotionUtils.func_185188_a(
                        new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("water")));
            }
        }
    }
}
