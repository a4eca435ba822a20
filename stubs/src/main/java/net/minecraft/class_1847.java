// Stand-in for Minecraft 1.14.4's net.minecraft.potion.Potions (intermediary class_1847), written for this project.
package net.minecraft;

/**
 * The vanilla potions the stand-in needs, registered under their real ids when this class loads ("empty" first:
 * it is the registry's default, the potion of a stack without one).
 */
public class class_1847 {
    public static class_1842 EMPTY = register("empty", new class_1842());
    public static class_1842 WATER = register("water", new class_1842());
    /** MUNDANE. */
    public static class_1842 field_8967 = register("mundane", new class_1842());
    public static class_1842 THICK = register("thick", new class_1842());
    /** AWKWARD. */
    public static class_1842 field_8999 = register("awkward", new class_1842());
    public static class_1842 SWIFTNESS = register("swiftness", new class_1842(new class_1293(class_1294.SPEED, 3600)));
    public static class_1842 HEALING = register("healing", new class_1842(new class_1293(class_1294.INSTANT_HEALTH, 1)));
    public static class_1842 POISON = register("poison", new class_1842(new class_1293(class_1294.field_5899, 900)));
    public static class_1842 REGENERATION = register("regeneration", new class_1842(new class_1293(class_1294.field_5924, 900)));
    public static class_1842 WEAKNESS = register("weakness", new class_1842(new class_1293(class_1294.field_5911, 1800)));

    private static class_1842 register(String id, class_1842 potion) {
        return class_2378.method_10226(class_2378.field_11143, id, potion);
    }
}
