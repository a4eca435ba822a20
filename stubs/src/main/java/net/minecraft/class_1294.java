// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffects (intermediary class_1294), written for this project.
package net.minecraft;

/** The vanilla status effects the stand-in needs, registered under their real ids when this class loads. */
public class class_1294 {
    public static class_1291 SPEED = register("speed", new class_1291(class_4081.field_18271, 8171462));
    /** SLOWNESS. */
    public static class_1291 field_5909 = register("slowness", new class_1291(class_4081.field_18272, 5926017));
    /** HASTE. */
    public static class_1291 field_5917 = register("haste", new class_1291(class_4081.field_18271, 14270531));
    public static class_1291 INSTANT_HEALTH = register("instant_health", new InstantStatusEffect(class_4081.field_18271, 16262179));
    public static class_1291 INSTANT_DAMAGE = register("instant_damage", new InstantStatusEffect(class_4081.field_18272, 4393481));
    /** REGENERATION. */
    public static class_1291 field_5924 = register("regeneration", new class_1291(class_4081.field_18271, 13458603));
    /** WEAKNESS. */
    public static class_1291 field_5911 = register("weakness", new class_1291(class_4081.field_18272, 4738376));
    /** POISON. */
    public static class_1291 field_5899 = register("poison", new class_1291(class_4081.field_18272, 5149489));
    /** ABSORPTION. */
    public static class_1291 field_5898 = register("absorption", new class_1291(class_4081.field_18271, 2445989));
    public static class_1291 SATURATION = register("saturation", new InstantStatusEffect(class_4081.field_18271, 16262179));
    /** LEVITATION. */
    public static class_1291 field_5902 = register("levitation", new class_1291(class_4081.field_18272, 13565951));

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10226(class_2378.field_11159, id, effect);
    }
}
