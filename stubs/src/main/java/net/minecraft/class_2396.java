// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ParticleType (intermediary class_2396), written for this project.
package net.minecraft;

/** A kind of particle; its factory reads effects of this kind from packets. Registered in Registry.PARTICLE_TYPE. */
public class class_2396<T extends class_2394> {
    private final boolean alwaysShow;
    private final class_2394.class_2395<T> parametersFactory;

    protected class_2396(boolean alwaysShow, class_2394.class_2395<T> factory) {
        this.alwaysShow = alwaysShow;
        this.parametersFactory = factory;
    }

    /** Shown even when the client's particle setting would hide it. */
    public boolean shouldAlwaysSpawn() {
        return alwaysShow;
    }

    public class_2394.class_2395<T> getParametersFactory() {
        return parametersFactory;
    }

    /** The id this type is registered under, or null. */
    public class_2960 getId() {
        return class_2378.field_11141.method_10221(this);
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return id != null ? id.toString() : "unregistered_particle_type";
    }
}
