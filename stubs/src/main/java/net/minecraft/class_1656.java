// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.PlayerAbilities (intermediary class_1656), written for this project.
package net.minecraft;

/** What a player may do: take no damage, fly (and whether it is flying now), build, the creative mode flag. */
public class class_1656 {
    /** invulnerable. */
    public boolean field_7480;
    /** flying: flying now. */
    public boolean field_7479;
    /** allowFlying: may start flying. */
    public boolean field_7478;
    /** creativeMode. */
    public boolean field_7477;
    public boolean allowModifyWorld = true;

    /** Writes the flags into an "abilities" compound of tag. */
    public void serialize(class_2487 tag) {
        class_2487 abilities = new class_2487();
        abilities.method_10556("invulnerable", field_7480);
        abilities.method_10556("flying", field_7479);
        abilities.method_10556("mayfly", field_7478);
        abilities.method_10556("instabuild", field_7477);
        abilities.method_10556("mayBuild", allowModifyWorld);
        tag.method_10566("abilities", abilities);
    }

    /** Reads what {@link #serialize} wrote; a tag without "abilities" changes nothing. */
    public void deserialize(class_2487 tag) {
        if (tag.method_10545("abilities")) {
            class_2487 abilities = tag.method_10562("abilities");
            field_7480 = abilities.method_10577("invulnerable");
            field_7479 = abilities.method_10577("flying");
            field_7478 = abilities.method_10577("mayfly");
            field_7477 = abilities.method_10577("instabuild");
            allowModifyWorld = abilities.method_10577("mayBuild");
        }
    }

    /** Takes every flag of other. */
    public void copyFrom(class_1656 other) {
        field_7480 = other.field_7480;
        field_7479 = other.field_7479;
        field_7478 = other.field_7478;
        field_7477 = other.field_7477;
        allowModifyWorld = other.allowModifyWorld;
    }

    @Override
    public String toString() {
        return "PlayerAbilities{invulnerable=" + field_7480 + ", flying=" + field_7479 + ", allowFlying=" + field_7478
                + ", creativeMode=" + field_7477 + "}";
    }
}
