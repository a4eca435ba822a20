/*
 * Implements an altar that draws on the power of the DemesneHeart mapped to its chunk and applies
 * effects from a column of totem blocks above it. onLoad creates the PowerSource and scans the
 * totems into a list. addEffectsToEntities then builds one beneficial and one harmful effect list
 * from those totems, paying power per totem. It applies the lists to players, summoned spirits and
 * mobs in a box around the altar. Owners and allies also get food and equipment repair from
 * NOURISHMENT and MENDING totems, paid for per player.
 */
package me.alnevia.demesne.tileentity;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.demesne.DemesneHeart;
import me.alnevia.demesne.DemesneMap;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.entity.AbstractSpiritSummonEntity;
import me.alnevia.demesne.lib.DemConfigHandler;
import me.alnevia.demesne.lib.TotemTypeEnum;
import me.alnevia.demesne.power.PowerSource;
import me.alnevia.demesne.util.MiscHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class AltarTile extends AbstractAltarTile
{
    /**
     * One entry per counted totem block, duplicates kept, since amplifier stacking and the MENDING
     * count both depend on how many of a type are present.
     */
    private ArrayList<TotemTypeEnum> totems = new ArrayList<>();
    
    @Override
    public void onLoad() {
        // When the chunk has no mapped heart, no PowerSource is created here and the totem list
        // stays empty.
        DemesneHeart heart = DemesneMap.getMapping(
                func_145831_w().func_175726_f(this.func_174877_v()));
        if (heart != null){
            this.source = new PowerSource(heart);
            loadTotems();
        }
    }
    
    private void loadTotems() {
        // The scan starts three blocks above the altar and checks getAmpacity() + 1 blocks upward;
        // with ampacity 2 it reads heights +3, +4 and +5. Non-totem blocks are skipped rather than
        // ending the scan.
        BlockPos pos = func_174877_v().func_177982_a(0, 3, 0);
        for (int i = 0; i <= getAmpacity(); i++){
            IBlockState state = func_145831_w().func_180495_p(pos.func_177982_a(0, i, 0));
            if (state.func_177230_c() instanceof TotemBlock) {
                TotemTypeEnum type = (TotemTypeEnum) state.func_177229_b(TotemBlock.TYPE);
                // DEFAULT totems and types disabled in configuration get no entry.
                if (!type.equals(TotemTypeEnum.DEFAULT)
                        && !DemConfigHandler.totemDisabled(type.func_176610_l())) {
                    totems.add((TotemTypeEnum) state.func_177229_b(TotemBlock.TYPE));
                }
            }
        }
    }
    
    public ArrayList<TotemTypeEnum> getTotems() { return totems; }
    
    public void setTotem(TotemTypeEnum type) {
        // Recreates the list if it is null, then appends, so two calls for one type count that
        // totem twice.
        if (totems == null) totems = new ArrayList<>();
        totems.add(type);
    }
    
    public void removeTotem(TotemTypeEnum type) {
        // Removes a single occurrence; other totems of the same type stay.
        totems.remove(type);
    }
    
    private List<PotionEffect> createGoodEffectsListForAltar() {
        List<PotionEffect> effectList = Lists.newArrayList();
        // Every list starts with MobEffects.field_76428_l at amplifier 0 for 200 ticks, free of
        // cost; a totem mapping to that same potion raises it instead of adding a second entry.
        effectList.add(new PotionEffect(MobEffects.field_76428_l, 200, 0, true, true));
        for (TotemTypeEnum type : totems) {
            Potion potion = MiscHelper.getPotionFromTotem(type);
            // drawPower is reached only after the null and beneficial checks, so only matching
            // totems are charged, and a totem is skipped if the full point is not paid. Example:
            // three totems of one type, all paid, give amplifiers 0, 1, 2 in turn, ending as one
            // amplifier-2 entry that cost 3 power.
            if (potion != null && !potion.func_76398_f()
                && this.drawPower(1) == 1) {
                int amp = 0;
                // A repeated potion replaces its earlier entry with one a level higher, keeping
                // one entry per potion.
                int index = MiscHelper.findPotionInEffectList(potion, effectList);
                if (index != -1){
                    amp = effectList.get(index).func_76458_c() + 1;
                    effectList.remove(index);
                }
                effectList.add(new PotionEffect(potion, 200, amp, true, true));
            }
        } return effectList;
    }
    
    private List<PotionEffect> createBadEffectsListForAltar() {
        List<PotionEffect> effectList = Lists.newArrayList();
        for (TotemTypeEnum type : totems) {
            Potion potion = MiscHelper.getPotionFromTotem(type);
            // Harmful totems cost 2 power each and stack the same way, but their effects are built
            // with the ambient flag false.
            if (potion != null && potion.func_76398_f()
                && this.drawPower(2) == 2) {
                int amp = 0;
                int index = MiscHelper.findPotionInEffectList(potion, effectList);
                if (index != -1){
                    amp = effectList.get(index).func_76458_c() + 1;
                    effectList.remove(index);
                }
                effectList.add(new PotionEffect(potion, 200, amp, false, true));
            }
        } return effectList;
    }

    @Override
    protected void addEffectsToEntities() {
        int x = this.func_174877_v().func_177958_n();
        // The box is anchored at height 8, not the altar's y, grown by influence on every side,
        // then stretched upward by func_72800_K.
        int y = 8;
        int z = this.func_174877_v().func_177952_p();
        AxisAlignedBB axisalignedbb = (new AxisAlignedBB(x, y, z, x + 1, y + 1,
                z + 1)).func_186662_g(influence).func_72321_a(0.0D,
                this.field_145850_b.func_72800_K(), 0.0D);
    
        List<EntityPlayer> playerList = this.func_145831_w()
                .func_72872_a(EntityPlayer.class, axisalignedbb);
        List<AbstractSpiritSummonEntity> summonList = this.func_145831_w()
                .func_72872_a(AbstractSpiritSummonEntity.class, axisalignedbb);
        List<EntityMob> mobList = this.func_145831_w()
                .func_72872_a(EntityMob.class, axisalignedbb);
        // Both lists are built once per call, so the per-totem cost is paid once per call however
        // many entities are in range, even when none are.
        List<PotionEffect> effectListGood = createGoodEffectsListForAltar();
        List<PotionEffect> effectListBad = createBadEffectsListForAltar();
    
        for (EntityPlayer player : playerList) {
            // Any player who is neither owner nor ally gets the harmful list instead.
            if (this.playerIsOwner(player) || this.playerIsAlly(player)) {
                for (PotionEffect effect : effectListGood) {
                    player.func_70690_d(effect);
                }
                // Only presence matters for NOURISHMENT: it costs 1 power per allied player per
                // call and is skipped if that point is not paid.
                if (totems.contains(TotemTypeEnum.NOURISHMENT)) {
                    if (this.drawPower(1) == 1) {
                        player.func_71024_bL().func_75122_a(1, 0.1F);
                    }
                }
                if (totems.contains(TotemTypeEnum.MENDING)) {
                    int quantity = MiscHelper.getTotemQuantityFromList(totems,
                            TotemTypeEnum.MENDING);
                    ItemStack stack;
                    // One MENDING totem costs 1 power per player and lowers the damage of one of
                    // six randomly chosen slots by 1; items for which func_77984_f is false are
                    // passed over, so a roll can repair nothing.
                    if (quantity == 1 && this.drawPower(1) == 1) {
                        // A single mending totem repairs one random equipment slot
                        int r = this.func_145831_w().field_73012_v.nextInt(6);
                        switch (r){
                            case 0:
                                stack = player
                                        .func_184582_a(EntityEquipmentSlot.CHEST);
                                if (stack.func_77984_f()) player
                                        .func_184582_a(EntityEquipmentSlot.CHEST)
                                        .func_77964_b(
                                                stack.func_77952_i() - 1);
                                break;
                            case 1:
                                stack = player
                                        .func_184582_a(EntityEquipmentSlot.FEET);
                                if (stack.func_77984_f()) player
                                        .func_184582_a(EntityEquipmentSlot.FEET)
                                        .func_77964_b(
                                                stack.func_77952_i() - 1);
                                break;
                            case 2:
                                stack = player
                                        .func_184582_a(EntityEquipmentSlot.HEAD);
                                if (stack.func_77984_f()) player
                                        .func_184582_a(EntityEquipmentSlot.HEAD)
                                        .func_77964_b(
                                                stack.func_77952_i() - 1);
                                break;
                            case 3:
                                stack = player
                                        .func_184582_a(EntityEquipmentSlot.LEGS);
                                if (stack.func_77984_f()) player
                                        .func_184582_a(EntityEquipmentSlot.LEGS)
                                        .func_77964_b(
                                                stack.func_77952_i() - 1);
                                break;
                            case 4:
                                stack = player.func_184582_a(
                                        EntityEquipmentSlot.MAINHAND);
                                if (stack.func_77984_f()) player.func_184582_a(
                                        EntityEquipmentSlot.MAINHAND)
                                        .func_77964_b(
                                                stack.func_77952_i() - 1);
                                break;
                            case 5:
                                stack = player.func_184582_a(
                                        EntityEquipmentSlot.OFFHAND);
                                if (stack.func_77984_f()) player.func_184582_a(
                                        EntityEquipmentSlot.OFFHAND)
                                        .func_77964_b(
                                                stack.func_77952_i() - 1);
                                break;
                        }
                    } else if (quantity > 1 && this.drawPower(quantity) == quantity) {
                        // Several MENDING totems cost their count in power per player and repair
                        // all six slots by 1 + (count - 2) * 4: 1 for two totems, 5 for three, 9
                        // for four.
                        int repair = 1 + (quantity - 2) * 4;
                        stack = player
                                .func_184582_a(EntityEquipmentSlot.CHEST);
                        if (stack.func_77984_f()) player
                                .func_184582_a(EntityEquipmentSlot.CHEST)
                                .func_77964_b(stack.func_77952_i() - repair);
                        stack = player
                                .func_184582_a(EntityEquipmentSlot.FEET);
                        if (stack.func_77984_f()) player
                                .func_184582_a(EntityEquipmentSlot.FEET)
                                .func_77964_b(stack.func_77952_i() - repair);
                        stack = player
                                .func_184582_a(EntityEquipmentSlot.HEAD);
                        if (stack.func_77984_f()) player
                                .func_184582_a(EntityEquipmentSlot.HEAD)
                                .func_77964_b(stack.func_77952_i() - repair);
                        stack = player
                                .func_184582_a(EntityEquipmentSlot.LEGS);
                        if (stack.func_77984_f()) player
                                .func_184582_a(EntityEquipmentSlot.LEGS)
                                .func_77964_b(stack.func_77952_i() - repair);
                        stack = player.func_184582_a(
                                EntityEquipmentSlot.MAINHAND);
                        if (stack.func_77984_f()) player.func_184582_a(
                                EntityEquipmentSlot.MAINHAND).func_77964_b(
                                        stack.func_77952_i() - repair);
                        stack = player.func_184582_a(
                                EntityEquipmentSlot.OFFHAND);
                        if (stack.func_77984_f()) player.func_184582_a(
                                EntityEquipmentSlot.OFFHAND).func_77964_b(
                                        stack.func_77952_i() - repair);
                    }
                }
            } else {
                for (PotionEffect effect : effectListBad) {
                    player.func_70690_d(effect);
                }
            }
        }
        // Summoned spirits in range always get the beneficial list and mobs the harmful one, with
        // no owner check and no further power cost.
        for (AbstractSpiritSummonEntity summon : summonList) {
            for (PotionEffect effect : effectListGood) {
                summon.func_70690_d(effect);
            }
        }
        for (EntityMob mob : mobList) {
            for (PotionEffect effect : effectListBad) {
                mob.func_70690_d(effect);
            }
        }
    }
}
