/*
 * Defines the main block of the marble altar, which creates the AltarEntity. It also holds a
 * static helper that flips ACTIVE across the 2x2x2 structure, and client-only particles shown
 * while ACTIVE is set.
 */
package me.alnevia.demesne.block;

import java.util.Random;

import me.alnevia.demesne.block.entity.AltarEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class MarbleAltarMainBlock extends StoneAltarMainBlock {

    @Override
    public class_2586 method_10123(class_1922 view) {
        return new AltarEntity();
    }

    // Toggles ACTIVE on every block of the 2x2x2 altar.
    public static void setActive(class_1937 world, class_2338 pos) {
        // pos must be the lower corner whose footprint runs toward -x and +z, with the upper layer
        // at y+1. Each call cycles the current value, so parts that already disagree stay out of
        // step.
        world.method_8652(pos, world.method_8320(pos).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(0, 0, 1), world.method_8320(pos.method_10069(0, 0, 1)).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(-1, 0, 1), world.method_8320(pos.method_10069(-1, 0, 1)).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(-1, 0, 0), world.method_8320(pos.method_10069(-1, 0, 0)).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(0, 1, 0), world.method_8320(pos.method_10069(0, 1, 0)).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(0, 1, 1), world.method_8320(pos.method_10069(0, 1, 1)).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(-1, 1, 1), world.method_8320(pos.method_10069(-1, 1, 1)).method_11572(ACTIVE), 2);
        world.method_8652(pos.method_10069(-1, 1, 0), world.method_8320(pos.method_10069(-1, 1, 0)).method_11572(ACTIVE), 2);
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random rand) {
        // This is display only and runs on the client.
        if (state.method_11654(ACTIVE)) {
            // The west edge x and z+1 of pos mark the middle of the 2x2 footprint, and the
            // particles sit 1.2 blocks above the base, just inside the upper layer.
            double dx = pos.method_10263();
            double dy = pos.method_10264() + 1.2D;
            double dz = pos.method_10260() + 1D;
            world.method_8406(class_2398.field_11251, dx, dy, dz, 0, 0, 0);
            world.method_8406(class_2398.field_11240, dx, dy, dz, 0, 0, 0);
        }
    }
}
