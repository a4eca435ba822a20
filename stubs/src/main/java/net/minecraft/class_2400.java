// Stand-in for Minecraft 1.14.4's net.minecraft.particle.DefaultParticleType (intermediary class_2400), written for this project.
package net.minecraft;

/** A particle type without parameters: the type is its own effect. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private static final class_2394.class_2395<class_2400> PARAMETERS_FACTORY = new class_2394.class_2395<class_2400>() {
        @Override
        public class_2400 method_10297(class_2396<class_2400> type, class_2540 buf) {
            return (class_2400) type;
        }
    };

    public class_2400(boolean alwaysShow) {
        super(alwaysShow, PARAMETERS_FACTORY);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }

    /** No parameters to write. */
    @Override
    public void method_10294(class_2540 buf) {
    }

    @Override
    public String method_10293() {
        return toString();
    }
}
