// Stand-in for Minecraft 1.14.4's net.minecraft.entity.damage.DamageSource (intermediary class_1282), written for this project.
package net.minecraft;

/** What hurt an entity: a name and, for damage dealt by an entity, that attacker. */
public class class_1282 {
    public static final class_1282 GENERIC = new class_1282("generic");
    public static final class_1282 MAGIC = new class_1282("magic");
    /** Falling out of the world: the only damage that reaches invulnerable entities. */
    public static final class_1282 OUT_OF_WORLD = new class_1282("outOfWorld").setBypassesInvulnerability();

    private final String name;
    private final class_1297 attacker;
    private boolean bypassesInvulnerability;

    public class_1282(String name) {
        this(name, null);
    }

    public class_1282(String name, class_1297 attacker) {
        this.name = name;
        this.attacker = attacker;
    }

    /** mob: damage dealt by a living entity (a mob's melee hit). */
    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }

    /** Damage dealt by a player. */
    public static class_1282 player(class_1657 attacker) {
        return new class_1282("player", attacker);
    }

    /** getAttacker: the entity that dealt the damage, or null. */
    public class_1297 method_5529() {
        return attacker;
    }

    public String getName() {
        return name;
    }

    public boolean bypassesInvulnerability() {
        return bypassesInvulnerability;
    }

    protected class_1282 setBypassesInvulnerability() {
        this.bypassesInvulnerability = true;
        return this;
    }

    @Override
    public String toString() {
        return "DamageSource(" + name + (attacker != null ? ", " + attacker : "") + ")";
    }
}
