/*
 * Builds class_647 particles from a class_2392 effect, using the stack from the effect's
 * method_10289. The nested factory is the entry point. method_3090 calls the constructor that
 * keeps the field_3844 value set by class_647, while method_3007 passes 0.0F for it. Each public
 * constructor chains to the protected one and then damps and offsets the three fields that receive
 * velX, velY and velZ.
 */
package me.alnevia.demesne.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_647;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class TinyItemParticle extends class_647 {
    protected TinyItemParticle(class_1937 clientWorld, double x, double y, double z, class_1799 stack) {
        super(clientWorld, x, y, z, stack);
        field_17867 /= 2;
    }

    public TinyItemParticle(class_1937 clientWorld, double x, double y, double z, double velX, double velY, double velZ, float gravity, class_1799 stack) {
        this(clientWorld, x, y, z, stack);
        // Keeps a tenth of what class_647 already stored before adding the caller's value, so 0.5
        // becomes 0.05 + velX.
        field_3852 *= 0.1F;
        field_3869 *= 0.1F;
        field_3850 *= 0.1F;
        field_3852 += velX;
        field_3869 += velY;
        field_3850 += velZ;
        
        field_3844 = gravity;
        // This is a second halving after the one in the chained constructor, so field_17867 ends
        // at a quarter of the class_647 value.
        field_17867 /= 2;
    }

    public TinyItemParticle(class_1937 clientWorld, double x, double y, double z, double velX, double velY, double velZ, class_1799 stack) {
        this(clientWorld, x, y, z, stack);
        field_3852 *= 0.1F;
        field_3869 *= 0.1F;
        field_3850 *= 0.1F;
        field_3852 += velX;
        field_3869 += velY;
        field_3850 += velZ;
        field_17867 /= 2;
    }

    @Environment(EnvType.CLIENT)
    public static class TinyItemFactory implements class_707<class_2392> {
        public TinyItemFactory() {}

        public class_703 method_3007(class_2392 effect, class_1937 world, double x, double y, double z, double dx, double dy, double dz) {
            return new TinyItemParticle(world, x, y, z, dx, dy, dz, 0.0F, effect.method_10289());
        }
        
        @Override
        public class_703 method_3090(class_2392 effect, class_1937 world, double x, double y, double z, double dx, double dy, double dz) {
            return new TinyItemParticle(world, x, y, z, dx, dy, dz, effect.method_10289());
        }
    }
}
