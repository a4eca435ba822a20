/*
 * Singleton registry mapping each ritual's catalyst to that ritual, built once in the private
 * constructor when the class initializes. DemConfig can drop rituals by name before they are
 * stored. Lookups walk the map entries linearly instead of hashing, matching a catalyst with
 * DemHelper.ingredientsMatch or a name with String.equals. Both lookups return null when nothing
 * matches.
 */
package me.alnevia.demesne.ritual;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.DemConfig;
import me.alnevia.demesne.lib.TotemTypeEnum;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class Rituals {
    /**
     * Created eagerly, so the constructor reads DemConfig and builds stacks from DemItems,
     * DemBlocks and DemRegistry as soon as the class initializes.
     */
    private static final Rituals base = new Rituals();
    /**
     * HashMap iteration order is unspecified, so when two catalysts both match an input, which
     * ritual the scan returns is not fixed.
     */
    private Map<class_1799, Ritual> ritualList = new HashMap();

    private Rituals() {
        addRitual(new AttunementRitual());
        addRitual(new FriendshipRitual());
        addRitual(new ExpansionRitual());
        // RecipeRitual takes name, cost, catalyst, result and then the extra items. Here the
        // ingredient list becomes field_8479 then field_8264, and the result field_8725 is not
        // part of it.
        addRitual(new RecipeRitual("redstone_recipe", 10, new class_1799(class_1802.field_8479), new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8264)));
        addRitual(new RecipeRitual("spirit_beacon_recipe", 30, new class_1799(class_1802.field_8477), new class_1799(DemBlocks.SPIRIT_BEACON), new class_1799(class_1802.field_8281), new class_1799(class_1802.field_8634)));
        // This is the only activation ritual passing an extra int, 2, between the cost and the
        // boolean.
        addRitual(new TotemActivationRitual("flight_totem_activation", 50, 2, false, TotemTypeEnum.FLIGHT, new class_1799(DemItems.FLIGHT_TABLET), new class_1799(class_1802.field_8070), new class_1799(DemItems.GILDED_FEATHER), new class_1799(class_1802.field_8894)));
        addRitual(new TotemActivationRitual("healing_totem_activation", 50, true, TotemTypeEnum.HEALING, new class_1799(DemItems.HEALING_TABLET), new class_1799(class_1802.field_8070), new class_1799(class_1802.field_8597), new class_1799(class_1802.field_17534)));
        addRitual(new TotemActivationRitual("haste_totem_activation", 50, true, TotemTypeEnum.MINING_HASTE, new class_1799(DemItems.HASTE_TABLET), new class_1799(class_1802.field_8335), new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8479)));
        addRitual(new TotemActivationRitual("absorption_totem_activation", 50, true, TotemTypeEnum.ABSORPTION, new class_1799(DemItems.ABSORPTION_TABLET), new class_1799(class_1802.field_8279), new class_1799(class_1802.field_8463), new class_1799(class_1802.field_8367)));
        addRitual(new TotemActivationRitual("slowness_totem_activation", 50, true, TotemTypeEnum.SLOWNESS, new class_1799(DemItems.SLOWNESS_TABLET), new class_1799(class_1802.field_8076), new class_1799(class_1802.field_8782), new class_1799(class_1802.field_8387)));
        addRitual(new TotemActivationRitual("weakness_totem_activation", 50, true, TotemTypeEnum.WEAKNESS, new class_1799(DemItems.WEAKNESS_TABLET), new class_1799(class_1802.field_8711), new class_1799(class_1802.field_8091), new class_1799(class_1802.field_8153)));
        // Poison lists two items after its tablet, while every other activation ritual here lists
        // three.
        addRitual(new TotemActivationRitual("poison_totem_activation", 50, true, TotemTypeEnum.POISON, new class_1799(DemItems.POISON_TABLET), new class_1799(class_1802.field_8635), new class_1799(class_1802.field_8711)));
        addRitual(new TotemActivationRitual("mending_totem_activation", 50, true, TotemTypeEnum.MENDING, new class_1799(DemItems.MENDING_TABLET), new class_1799(class_1802.field_8477), new class_1799(class_1802.field_8255), new class_1799(class_1802.field_8598)));
        addRitual(new TotemActivationRitual("nourishment_totem_activation", 50, true, TotemTypeEnum.NOURISHMENT, new class_1799(DemItems.NOURISHMENT_TABLET), new class_1799(class_1802.field_8071), new class_1799(class_1802.field_8463), new class_1799(class_1802.field_8423)));
        // SummonRitual takes name, cost, entity type, effigy catalyst and extras. Beyond this cost
        // of 50, its doRitual may drain another 20 when it finds a beacon.
        addRitual(new SummonRitual("spirit_wolf_summoning", 50, DemRegistry.SPIRIT_WOLF_ENTITY, new class_1799(DemBlocks.WOLF_EFFIGY), new class_1799(class_1802.field_8606), new class_1799(class_1802.field_8719)));
        addRitual(new SummonRitual("garden_gnome_summoning", 30, DemRegistry.GARDEN_GNOME_ENTITY, new class_1799(DemBlocks.GNOME_EFFIGY), new class_1799(class_1802.field_8303), new class_1799(class_1802.field_8179), new class_1799(class_1802.field_8567)));
    }

    public static Rituals getRituals() {
        return base;
    }

    public void addRitual(Ritual ritual) {
        // A disabled name is never stored. Among enabled rituals, a later one whose catalyst is an
        // equal key replaces the earlier entry.
        if (!DemConfig.ritualDisabled(ritual.getName())) {

            this.ritualList.put(ritual.getCatalyst(), ritual);
        }
    }

    public static Ritual getRitualFromCatalyst(class_1799 input) {
        Iterator iter = base.ritualList.entrySet().iterator();
        Map.Entry<class_1799, Ritual> entry;
        do {
            if (!iter.hasNext()) {
                return null;
            }
            entry = (Map.Entry)iter.next();
        } while (!DemHelper.ingredientsMatch(input, entry.getKey()));
        return entry.getValue();
    }

    public static Ritual getRitualFromName(String name) {
        Iterator iter = base.ritualList.entrySet().iterator();
        Map.Entry<class_1799, Ritual> entry;
        do {
            if (!iter.hasNext()) {
                return null;
            }
            entry = (Map.Entry)iter.next();
        } while (!name.equals(entry.getValue().getName()));
        return entry.getValue();
    }
}
