// Stand-in for Minecraft 1.14.4's net.minecraft.entity.passive.TameableEntity (intermediary class_1321), written for this project.
package net.minecraft;

import java.util.UUID;

/** A mob a player can own: it keeps its owner's UUID and finds the owner among its world's players. */
public abstract class class_1321 extends class_1296 {
    private UUID ownerUuid;
    private boolean tamed;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    /** getOwnerUuid, or null. */
    public UUID method_6139() {
        return ownerUuid;
    }

    public void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
        this.tamed = ownerUuid != null;
    }

    /** setOwner: the player owns (has tamed) the mob; null leaves it untamed, without owner. */
    public void method_6170(class_1657 player) {
        setOwnerUuid(player == null ? null : player.method_5667());
    }

    /** getOwner: the owning player when it is in the mob's world, else null. */
    public class_1309 method_6177() {
        if (ownerUuid == null || field_6002 == null) {
            return null;
        }
        return field_6002.method_18470(ownerUuid);
    }

    public boolean isTamed() {
        return tamed;
    }

    public boolean isOwner(class_1309 entity) {
        return entity != null && entity == method_6177();
    }

    /** Whether the mob may attack target with or for owner: never the owner or itself. */
    public boolean canAttackWithOwner(class_1309 target, class_1309 owner) {
        return target != null && target != owner && target != this;
    }

    /** Writes "OwnerUUID" (empty when none). */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10582("OwnerUUID", ownerUuid == null ? "" : ownerUuid.toString());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        String owner = tag.method_10558("OwnerUUID");
        setOwnerUuid(owner.isEmpty() ? null : UUID.fromString(owner));
    }
}
