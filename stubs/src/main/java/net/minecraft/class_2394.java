// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ParticleEffect (intermediary class_2394), written for this project.
package net.minecraft;

/** A particle to show: its type plus any parameters, which it can write to a packet. */
public interface class_2394 {
    /** getType */
    class_2396<?> method_10295();

    /** write: the parameters (the type itself is written by the caller). */
    void method_10294(class_2540 buf);

    /** asString: the type id, then the parameters. */
    String method_10293();

    /** Factory: reads an effect of a type back from a packet. */
    public interface class_2395<T extends class_2394> {
        /** read from a packet. */
        T method_10297(class_2396<T> type, class_2540 buf);
    }
}
