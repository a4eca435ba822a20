// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ParticleTypes (intermediary class_2398), written for this project.
package net.minecraft;

/** The vanilla particle types this project shows, registered in Registry.PARTICLE_TYPE under their real ids. */
public class class_2398 {
    /** END_ROD */
    public static class_2400 field_11207 = register("end_rod", false);
    /** FLAME */
    public static class_2400 field_11240 = register("flame", false);
    /** SMOKE */
    public static class_2400 field_11251 = register("smoke", false);

    private static class_2400 register(String id, boolean alwaysShow) {
        return class_2378.method_10226(class_2378.field_11141, id, new class_2400(alwaysShow));
    }
}
