// Stand-in for Minecraft 1.14.4's net.minecraft.particle.ItemStackParticleEffect (intermediary class_2392), written for this project.
package net.minecraft;

/** A particle showing an item: its type and the item stack. */
public class class_2392 implements class_2394 {
    /** PARAMETERS_FACTORY: reads the stack back from a packet. */
    public static class_2394.class_2395<class_2392> field_11191 = new class_2394.class_2395<class_2392>() {
        @Override
        public class_2392 method_10297(class_2396<class_2392> type, class_2540 buf) {
            return new class_2392(type, buf.method_10819());
        }
    };

    private final class_2396<class_2392> type;
    private final class_1799 stack;

    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.type = type;
        this.stack = stack;
    }

    /** getItemStack */
    public class_1799 method_10289() {
        return stack;
    }

    @Override
    public class_2396<class_2392> method_10295() {
        return type;
    }

    @Override
    public void method_10294(class_2540 buf) {
        buf.method_10793(stack);
    }

    @Override
    public String method_10293() {
        return type + " " + stack;
    }
}
