/*
 * Ritual that spawns one entity, choosing SpiritWolfEntity or GardenGnomeEntity by the configured
 * type; any other type spawns nothing and doRitual returns false. When a SpiritBeaconEntity is
 * found and an extra 20 can be drained, the entity appears beside the beacon. The search covers
 * the altar's chunk, or the surrounding 3 by 3 chunks once influence exceeds 8. Otherwise the
 * entity appears at the altar. Either way, it gets method_18408 with a position and the altar's
 * influence, plus the altar's owner through method_6170.
 */
package me.alnevia.demesne.ritual;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.SpiritBeaconEntity;
import me.alnevia.demesne.entity.AbstractSummonEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.init.DemRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2818;

public class SummonRitual extends Ritual {
    private class_1299 type;

    public SummonRitual(String name, int cost, class_1299 type, class_1799 catalyst, class_1799... items) {
        super(name, cost, catalyst, items);
        this.type = type;
    }

    public boolean doRitual(AbstractAltarEntity altar) {
        AbstractSummonEntity summonEntity = null;

        // create the entity matching the configured type
        if (this.type == DemRegistry.SPIRIT_WOLF_ENTITY) {
            summonEntity = new SpiritWolfEntity(DemRegistry.SPIRIT_WOLF_ENTITY, altar.method_10997());
        } else if (this.type == DemRegistry.GARDEN_GNOME_ENTITY) {
            summonEntity = new GardenGnomeEntity(DemRegistry.GARDEN_GNOME_ENTITY, altar.method_10997());
        }
        
        if (summonEntity != null) {
            class_2338 beacon = getBeaconPos(altar);

            // Because of the short-circuit, no extra 20 is drained when no beacon is found. If a
            // beacon is found but the drain fails, the altar branch runs instead.
            if (beacon != null && altar.drainPower(20)) {
                // The spawn point is offset 1.5 on x and z and 1 on y; for example, a beacon at
                // (10, 64, -3) gives (11.5, 65.0, -1.5).
                summonEntity.method_5814(beacon.method_10263() + 1.5, beacon.method_10264() + 1.0, beacon.method_10260() + 1.5);
                // Uses the altar's x and z at the beacon's height.
                summonEntity.method_18408(new class_2338(altar.method_11016().method_10263(), beacon.method_10264(), altar.method_11016().method_10260()), altar.getInfluence());
            } else {
                summonEntity.method_5814(altar.method_11016().method_10263() + 1.5, altar.method_11016().method_10264() + 1.0, altar.method_11016().method_10260() + 1.5);
                summonEntity.method_18408(altar.method_11016(), altar.getInfluence());
            }
            summonEntity.method_6170(altar.getOwner());
            altar.method_10997().method_8649(summonEntity);

            return true;
        }
        
        return false;
    }

    public boolean canPerform(AbstractAltarEntity altar) {
        return altar.getReservoir() >= this.getCost();
    }

    private class_2338 getBeaconPos(AbstractAltarEntity altar) {
        // When field_9236 is set, no search runs, and the resulting null makes doRitual spawn at
        // the altar.
        if (!altar.method_10997().field_9236) {
            class_2818 chunk = altar.method_10997().method_8500(altar.method_11016());
            class_2338 pos = null; 

            if (altar.getInfluence() > 8) {
                // Offsets of -16, 0 and 16 on x and z reach the altar's own chunk and its eight
                // neighbours. They are scanned with x outer and z inner, and the first beacon
                // found wins; for example, i=0 and j=2 probes (-16, +16).
                for (int i = 0; i <= 2; i++) {
                    for (int j = 0; j <= 2; j++) {
                        int x = -16 + 16 * i;
                        int z = -16 + 16 * j;
                        chunk = altar.method_10997().method_8500(altar.method_11016().method_10069(x, 0, z));
                        pos = getBeaconPos(chunk);

                        if (pos != null) {
                            return pos;
                        }
                    }
                }
            } else {
                // At influence 8 or less, only the altar's own chunk is searched.
                pos = getBeaconPos(chunk);
            }
            return pos;
        }
        return null;
    }

    private class_2338 getBeaconPos(class_2818 chunk) {
        // Returns the position of the first SpiritBeaconEntity met while iterating method_12214,
        // in whatever order that map yields.
        for (class_2586 be : chunk.method_12214().values()) {
            if (be instanceof SpiritBeaconEntity)
                return be.method_11016();
        }
        return null;
    }
}
