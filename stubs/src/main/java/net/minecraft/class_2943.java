// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.TrackedDataHandlerRegistry (intermediary class_2943), written for this project.
package net.minecraft;

/** The value types a DataTracker key can hold (the stand-in needs item stacks only). */
public class class_2943 {
    /** Item stacks; the tracker keeps its own copy of each stack it is given. */
    public static class_2941<class_1799> field_13322 = new class_2941<class_1799>() {
        @Override
        public class_1799 copy(class_1799 value) {
            return value == null ? null : value.method_7972();
        }
    };
}
