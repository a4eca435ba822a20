/*
 * Runs an altar that reads the totem blocks stacked above it and turns them into status effects
 * for entities nearby, paying for each from an InternalSource. On its first tick it binds the
 * source to the DemesneHeart mapped for its spot and scans the totems; the totems list then drives
 * every effect build. Each call of addEffectsToEntities builds one good and one bad effect list,
 * giving good effects, food and repairs to the owner, allies and summons, and bad effects to other
 * players and to mobs. Totems of the same type stack, raising the amplifier or the repair amount.
 */
package me.alnevia.demesne.block.entity;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.entity.AbstractSummonEntity;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.lib.TotemTypeEnum;
import me.alnevia.demesne.power.InternalSource;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;

public class AltarEntity extends AbstractAltarEntity {

    /**
     * Makes onLoad run once, on the first tick and before the parent tick; a second run would
     * append every totem to the list again.
     */
    private boolean loaded = false;
    /**
     * May hold the same type more than once; repeats are what raise amplifiers and mending
     * strength.
     */
    private ArrayList<TotemTypeEnum> totems = new ArrayList<TotemTypeEnum>();

    public AltarEntity() {
        super(DemRegistry.ALTAR_ENTITY);
    }

    @Override
    public void method_16896() {
        if (!loaded) {
            onLoad();
            loaded = true;
        }
        super.method_16896();
    }

    public void onLoad() {
        DemesneHeart heart = DemesneMap.getMapping(field_11863.method_16955(method_11016()));
        this.source = new InternalSource(heart);
        loadTotems();
    }

    // Collect the non-default totems stacked above the altar.
    private void loadTotems() {

        class_2338 pos = method_11016().method_10069(0, 2, 0);

        // Scanning starts two blocks above the altar and covers getAmpacity()+1 heights because
        // the bound is inclusive: an ampacity of 3 reads y+2 through y+5. Non-totem blocks in
        // between are skipped rather than ending the scan.
        for (int offset = 0; offset <= getAmpacity(); offset++) {

            class_2680 state = field_11863.method_8320(pos.method_10069(0, offset, 0));
            if (state.method_11614() instanceof TotemBlock) {

                TotemTypeEnum type = state.method_11654(TotemBlock.TYPE);
                // DEFAULT totems give no entry, so they add neither effects nor cost.
                if (!type.equals(TotemTypeEnum.DEFAULT)) {
                    totems.add(type);
                }
            }
        }
    }

    public ArrayList<TotemTypeEnum> getTotems() {
        return this.totems;
    }

    public void setTotem(TotemTypeEnum type) {

        if (this.totems == null) {
            this.totems = new ArrayList<TotemTypeEnum>();
        }

        this.totems.add(type);
    }

    public void removeTotem(TotemTypeEnum type) {
        // ArrayList.remove(Object) drops only the first matching entry, so one of several
        // same-type totems goes.
        this.totems.remove(type);
    }

    private List<class_1293> createGoodEffectsListForAltar() {

        List<class_1293> effectList = Lists.newArrayList();
        // This base effect is always in the good list, at amplifier 0, and costs no power.
        effectList.add(new class_1293(class_1294.field_5924, 200, 0, true, true));

        for (TotemTypeEnum type : totems) {
            class_1291 effect = TotemTypeEnum.getEffectFromTotem(type);
            // Skip the harmful effects; those belong to the bad list.
            if (effect != null && !effect.equals(class_1294.field_5899) && !effect.equals(class_1294.field_5911)
                    && !effect.equals(class_1294.field_5909)) {

                // Each qualifying totem costs one power per build; if the draw falls short, that
                // totem adds nothing.
                if (drawPower(1) == 1) {
                    int amp = 0;
                    int index = DemHelper.findStatusEffectInInstanceList(effect, effectList);
                    // A repeat effect replaces the earlier entry one amplifier higher: two totems
                    // of one effect give amplifier 1, three give 2. A totem whose effect equals
                    // the base effect lifts it to amplifier 1 the same way.
                    if (index != -1) {
                        amp = effectList.get(index).method_5578() + 1;
                        effectList.remove(index);
                    }
                    effectList.add(new class_1293(effect, 200, amp, true, true));
                }
            }
        }
        return effectList;
    }

    private List<class_1293> createBadEffectsListForAltar() {

        List<class_1293> effectList = Lists.newArrayList();

        for (TotemTypeEnum type : totems) {
            class_1291 effect = TotemTypeEnum.getEffectFromTotem(type);
            if (effect != null) {

                // Only the three effects the good list skips land here, so each totem with a
                // non-null effect goes into exactly one of the two lists.
                if (effect.equals(class_1294.field_5899) || effect.equals(class_1294.field_5911)
                        || effect.equals(class_1294.field_5909)) {

                    if (drawPower(1) == 1) {

                        int amp = 0;
                        int index = DemHelper.findStatusEffectInInstanceList(effect, effectList);
                        if (index != -1) {
                            amp = effectList.get(index).method_5578() + 1;
                            effectList.remove(index);
                        }
                        // Same stacking as the good list, but the fourth argument is false here
                        // where the good list passes true.
                        effectList.add(new class_1293(effect, 200, amp, false, true));
                    }
                }
            }
        }
        return effectList;
    }

    @Override
    protected void addEffectsToEntities() {

        int x = method_11016().method_10263();
        int y = 8;
        int z = method_11016().method_10260();

        // The box is a one-block cube at the altar's x and z but at a fixed y of 8, grown by
        // influence on every side and then stretched along y by the world's method_8322 value, so
        // it is not centred on the altar's own height.
        class_238 boundingBox = new class_238(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D).method_1014(influence)
                .method_1012(0.0D, field_11863.method_8322(), 0.0D);

        List<class_1657> playerList = field_11863.method_18467(class_1657.class, boundingBox);
        List<class_1588> mobList = field_11863.method_18467(class_1588.class, boundingBox);
        List<AbstractSummonEntity> summonList = field_11863.method_18467(AbstractSummonEntity.class, boundingBox);
        // Both lists are built, and paid for, once per call, even when the box holds no entity,
        // and the same lists serve every entity below.
        List<class_1293> goodEffectsList = createGoodEffectsListForAltar();
        List<class_1293> badEffectsList = createBadEffectsListForAltar();

        for (class_1657 player : playerList) {

            // Owner and allies get good things, everyone else bad things.
            if (playerIsOwner(player) || playerIsAlly(player)) {
                for (class_1293 effect : goodEffectsList) {
                    player.method_6092(effect);
                }
                // Food and repairs are drawn per owner or ally, so their cost grows with the
                // number of such players.
                applyNourishment(player);
                applyMending(player);

            } else {
                for (class_1293 effect : badEffectsList) {
                    player.method_6092(effect);
                }
            }
        }

        // Apply bad things to all mobs.
        for (class_1308 mob : mobList) {
            for (class_1293 effect : badEffectsList) {
                mob.method_6092(effect);
            }
        }

        // Apply good things to all summons.
        for (AbstractSummonEntity summon : summonList) {
            for (class_1293 effect : goodEffectsList) {
                summon.method_6092(effect);
            }
        }
    }

    private void applyNourishment(class_1657 player) {

        // Any number of NOURISHMENT totems gives the same single top-up for one power.
        if (totems.contains(TotemTypeEnum.NOURISHMENT)) {
            if (drawPower(1) == 1) {
                player.method_7344().method_7585(1, 0.6F);
            }
        }
    }

    private void applyMending(class_1657 player) {

        int quantity = DemHelper.getTotemQuantityFromList(totems, TotemTypeEnum.MENDING);
        class_1799 stack = class_1799.field_8037;
        // A single MENDING totem, for one power, repairs one of six slots picked by nextInt(6); if
        // method_7963 is false for that stack nothing changes. With no MENDING totems neither
        // branch draws power.
        if (quantity == 1 && drawPower(1) == 1) {

            int roll = method_10997().field_9229.nextInt(6);
            switch (roll) {

            // Chest
            case 0:
                stack = player.method_6118(class_1304.field_6174);
                if (stack.method_7963()) {
                    // Repair lowers the stack's method_7919 value by one and writes it back
                    // through method_7974.
                    player.method_6118(class_1304.field_6174).method_7974(stack.method_7919() - 1);
                }
                break;

            // Feet
            case 1:
                stack = player.method_6118(class_1304.field_6166);
                if (stack.method_7963()) {
                    player.method_6118(class_1304.field_6166).method_7974(stack.method_7919() - 1);
                }
                break;

            // Head
            case 2:
                stack = player.method_6118(class_1304.field_6169);
                if (stack.method_7963()) {
                    player.method_6118(class_1304.field_6169).method_7974(stack.method_7919() - 1);
                }
                break;

            // Legs
            case 3:
                stack = player.method_6118(class_1304.field_6172);
                if (stack.method_7963()) {
                    player.method_6118(class_1304.field_6172).method_7974(stack.method_7919() - 1);
                }
                break;

            // Main hand
            case 4:
                stack = player.method_6118(class_1304.field_6173);
                if (stack.method_7963()) {
                    player.method_6118(class_1304.field_6173).method_7974(stack.method_7919() - 1);
                }
                break;

            // Offhand
            case 5:
                stack = player.method_6118(class_1304.field_6171);
                if (stack.method_7963()) {
                    player.method_6118(class_1304.field_6171).method_7974(stack.method_7919() - 1);
                }
                break;
            }

        } else if (quantity > 1 && drawPower(quantity) == quantity) {
            // Two or more totems cost that many power and repair every slot by 1 + (quantity - 2)
            // * 4: two totems give 1, three give 5, four give 9.
            int repair = 1 + (quantity - 2) * 4;

            // Chest
            stack = player.method_6118(class_1304.field_6174);
            if (stack.method_7963()) {
                player.method_6118(class_1304.field_6174).method_7974(stack.method_7919() - repair);
            }

            // Feet
            stack = player.method_6118(class_1304.field_6166);
            if (stack.method_7963()) {
                player.method_6118(class_1304.field_6166).method_7974(stack.method_7919() - repair);
            }

            // Head
            stack = player.method_6118(class_1304.field_6169);
            if (stack.method_7963()) {
                player.method_6118(class_1304.field_6169).method_7974(stack.method_7919() - repair);
            }

            // Legs
            stack = player.method_6118(class_1304.field_6172);
            if (stack.method_7963()) {
                player.method_6118(class_1304.field_6172).method_7974(stack.method_7919() - repair);
            }

            // Main hand
            stack = player.method_6118(class_1304.field_6173);
            if (stack.method_7963()) {
                player.method_6118(class_1304.field_6173).method_7974(stack.method_7919() - repair);
            }

            // Offhand
            stack = player.method_6118(class_1304.field_6171);
            if (stack.method_7963()) {
                player.method_6118(class_1304.field_6171).method_7974(stack.method_7919() - repair);
            }
        }
    }
}
