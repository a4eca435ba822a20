// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.PlayerEntity (intermediary class_1657), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A player: a name and UUID, an inventory (whose selected hotbar slot is the main hand and whose off-hand and
 * armour slots are the other equipment slots), abilities, hunger and statistics. Chat and action-bar messages
 * it receives are kept in {@link #getChatMessages()}. A creative or invulnerable player takes no damage (but from
 * the void); a player that dies stays in its world, marked dead, until the server replaces it.
 */
public abstract class class_1657 extends class_1309 {
    /** abilities. */
    public class_1656 field_7503;
    /** inventory. */
    public class_1661 field_7514;
    protected class_1702 hungerManager;
    private final String name;
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final List<ChatMessage> chatMessages = new ArrayList<>();

    public class_1657(class_1937 world, String name, UUID uuid) {
        super(class_1299.PLAYER, world);
        this.name = name;
        setUuid(uuid);
        this.field_7503 = new class_1656();
        this.field_7514 = new class_1661(this);
        this.hungerManager = new class_1702();
    }

    /** The player's name. */
    public String getName() {
        return name;
    }

    /** Players also have ATTACK_DAMAGE (1, a bare hand). */
    @Override
    protected void method_6001() {
        super.method_6001();
        method_6127().method_6208(class_1612.field_7363).method_6192(1.0D);
    }

    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return 1.62F;
    }

    // ---- abilities ----

    /** isCreative. */
    public boolean method_7337() {
        return field_7503.field_7477;
    }

    /**
     * Puts the player in or out of creative mode: creative players are invulnerable and may fly; leaving it
     * stops flying. Sends the abilities on ({@link #sendAbilitiesUpdate()}).
     */
    public void setCreative(boolean creative) {
        field_7503.field_7477 = creative;
        field_7503.field_7480 = creative;
        field_7503.field_7478 = creative;
        if (!creative) {
            field_7503.field_7479 = false;
        }
        sendAbilitiesUpdate();
    }

    /**
     * Called when the abilities changed and the player's client should learn them. Nothing to do for a plain
     * player; the server's player hands it to its connection.
     */
    public void sendAbilitiesUpdate() {
    }

    /** canFly: a player can fly (when its abilities allow it). */
    @Override
    public boolean method_5675() {
        return true;
    }

    /** Invulnerable, plus creative and invulnerable-ability players, to everything but the void. */
    @Override
    public boolean method_5679(class_1282 source) {
        return super.method_5679(source)
                || ((field_7503.field_7480 || method_7337()) && !source.bypassesInvulnerability());
    }

    /** A dead player stays in its world (marked dead) until the server replaces it. */
    @Override
    public void method_6078(class_1282 source) {
        dead = true;
    }

    @Override
    public class_3419 getSoundCategory() {
        return class_3419.field_15248;
    }

    // ---- hands and equipment through the inventory ----

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) {
            return field_7514.method_7391();
        } else if (slot == class_1304.field_6171) {
            return field_7514.offHand.get(0);
        }
        return field_7514.armor.get(slot.getEntitySlotId());
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        class_1799 value = stack == null ? class_1799.field_8037 : stack;
        if (slot == class_1304.field_6173) {
            if (field_7514.selectedSlot >= 0 && field_7514.selectedSlot < class_1661.HOTBAR_SIZE) {
                field_7514.field_7547.set(field_7514.selectedSlot, value);
            }
        } else if (slot == class_1304.field_6171) {
            field_7514.offHand.set(0, value);
        } else {
            field_7514.armor.set(slot.getEntitySlotId(), value);
        }
    }

    /**
     * giveItemStack: inserts the stack into the inventory (taking it out of stack); what does not fit stays
     * in stack, for the caller. True when any of it went in.
     */
    public boolean method_7270(class_1799 stack) {
        return field_7514.method_7394(stack);
    }

    // ---- hunger, stats, messages ----

    /** getHungerManager. */
    public class_1702 method_7344() {
        return hungerManager;
    }

    /** incrementStat: adds 1 to the statistic. */
    public void method_7259(class_3445<?> stat) {
        increaseStat(stat, 1);
    }

    public void increaseStat(class_3445<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    /** The statistic's value (0 when never counted). */
    public int getStat(class_3445<?> stat) {
        Integer value = stats.get(stat);
        return value == null ? 0 : value;
    }

    /** addChatMessage: keeps the message, and whether it went to the action bar rather than the chat. */
    public void method_7353(class_2561 message, boolean actionBar) {
        chatMessages.add(new ChatMessage(message, actionBar));
    }

    /** sendMessage: a chat message (not action bar). */
    @Override
    public void method_9203(class_2561 message) {
        method_7353(message, false);
    }

    /** The chat and action-bar messages the player received, oldest first. */
    public List<ChatMessage> getChatMessages() {
        return Collections.unmodifiableList(chatMessages);
    }

    // ---- saving ----

    /** Writes "Inventory", "SelectedItemSlot", "abilities", the hunger values and the living entity's data. */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10566("Inventory", field_7514.toTag(new class_2499()));
        tag.method_10569("SelectedItemSlot", field_7514.selectedSlot);
        field_7503.serialize(tag);
        hungerManager.toTag(tag);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        field_7514.fromTag(tag.method_10554("Inventory", 10));
        field_7514.selectedSlot = tag.method_10550("SelectedItemSlot");
        field_7503.deserialize(tag);
        hungerManager.fromTag(tag);
    }

    /** Copies the stats of another player (a respawned player keeps them). */
    protected void copyStatsFrom(class_1657 other) {
        stats.clear();
        stats.putAll(other.stats);
    }

    @Override
    public String toString() {
        return "Player['" + name + "'/" + method_5628() + ", x=" + field_5987 + ", y=" + field_6010 + ", z=" + field_6035 + "]";
    }

    /** A message the player received: its text and whether it was shown on the action bar. */
    public static class ChatMessage {
        public final class_2561 text;
        public final boolean actionBar;

        public ChatMessage(class_2561 text, boolean actionBar) {
            this.text = text;
            this.actionBar = actionBar;
        }

        public String getString() {
            return text.getString();
        }

        @Override
        public String toString() {
            return (actionBar ? "[action bar] " : "") + text.getString();
        }
    }
}
