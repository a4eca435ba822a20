// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.ParticleManager (intermediary class_702), written for this project.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * The client's live particles. Added particles wait in a queue and join the live ones at the next {@link #tick()},
 * which then ticks every live particle and drops the dead. Particle effects are turned into particles by the
 * factory registered for their type; an effect whose type has no factory makes no particle.
 */
public class class_702 {
    private class_1937 world;
    private final List<class_703> particles = new ArrayList<>();
    private final Queue<class_703> newParticles = new ArrayDeque<>();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public class_702() {
    }

    public class_702(class_1937 world) {
        this.world = world;
    }

    /** Sets the world new particles are made in; the particles of the old world are dropped. */
    public void setWorld(class_1937 world) {
        this.world = world;
        this.particles.clear();
        this.newParticles.clear();
    }

    public class_1937 getWorld() {
        return world;
    }

    /** Registers the factory making the particles of a particle type. */
    public <T extends class_2394> void registerFactory(class_2396<T> type, class_707<T> factory) {
        this.factories.put(type, factory);
    }

    /** addParticle: adds a particle; it becomes live at the next tick. */
    public void method_3058(class_703 particle) {
        if (particle == null) {
            throw new NullPointerException("particle");
        }
        this.newParticles.add(particle);
    }

    /**
     * Makes a particle for the effect at (x, y, z) with the given velocity through its type's factory and adds it.
     *
     * @return the particle, or null when the effect's type has no factory (or the factory made none)
     */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_703 addParticle(T effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<T> factory = (class_707<T>) this.factories.get(effect.method_10295());
        if (factory == null) {
            return null;
        }
        class_703 particle = factory.method_3090(effect, this.world, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            method_3058(particle);
        }
        return particle;
    }

    /** Moves the newly added particles in, ticks every live particle and drops those that died. */
    public void tick() {
        while (!this.newParticles.isEmpty()) {
            this.particles.add(this.newParticles.poll());
        }
        Iterator<class_703> it = this.particles.iterator();
        while (it.hasNext()) {
            class_703 particle = it.next();
            particle.tick();
            if (!particle.isAlive()) {
                it.remove();
            }
        }
    }

    /** The live particles followed by those waiting for the next tick. */
    public List<class_703> getParticles() {
        List<class_703> all = new ArrayList<>(this.particles);
        all.addAll(this.newParticles);
        return Collections.unmodifiableList(all);
    }

    public int getParticleCount() {
        return this.particles.size() + this.newParticles.size();
    }
}
