// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.CrackParticle (intermediary class_647), written for this project.
package net.minecraft;

/**
 * A crumb of an item (or block) stack: a small billboard (half the usual scale) textured from the stack, falling
 * with full gravity, with only the random drift of a particle as its own velocity.
 */
public class class_647 extends class_3940 {
    private final class_1799 stack;

    protected class_647(class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_1799 stack) {
        this(world, x, y, z, stack);
        this.field_3852 = this.field_3852 * 0.1 + velocityX;
        this.field_3869 = this.field_3869 * 0.1 + velocityY;
        this.field_3850 = this.field_3850 * 0.1 + velocityZ;
    }

    public class_647(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.stack = stack;
        this.field_3844 = 1.0F;
        this.field_17867 /= 2.0F;
    }

    /** The stack the crumb is textured from. */
    public class_1799 getStack() {
        return stack;
    }

    /** ItemFactory: makes crumbs of an item stack particle effect. */
    public static class class_648 {
        public class_703 method_3007(class_2392 effect, class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new class_647(world, x, y, z, velocityX, velocityY, velocityZ, effect.method_10289());
        }
    }
}
