/*
 * Carries one page number. When handled, it stores that number on the treatise held in the context
 * player's class_1268.field_5808 hand, through DocItem.setPage. The held item is checked when the
 * queued task runs, not when the packet arrives.
 */
package me.alnevia.demesne.network;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DocItem;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class TreatisePagePacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "treatise_page");

    private int page;

    public TreatisePagePacket() {
    }

    public TreatisePagePacket(int page) {
        this.page = page;
    }

    @Override
    public void read(class_2540 buf) {
        // One int only, matching the single writeInt in write.
        page = buf.readInt();
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeInt(page);
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<TreatisePagePacket> {

        @Override
        protected TreatisePagePacket create() {
            return new TreatisePagePacket();
        }

        @Override
        protected void handle(PacketContext packetContext, TreatisePagePacket packet) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    class_1657 player = packetContext.getPlayer();
                    // If that hand holds anything other than TREATISE when the task runs, the page
                    // is dropped; no other hand is checked.
                    if (player.method_5998(class_1268.field_5808).method_7909() == DemItems.TREATISE) {
                        // No range check on page happens here; any int read from the buffer is
                        // passed on to DocItem.setPage.
                        DocItem.setPage(player.method_5998(class_1268.field_5808), packet.page);
                    }
                }

            };
            packetContext.getTaskQueue().execute(runnable);
        }

    }

}
