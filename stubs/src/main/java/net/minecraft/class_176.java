// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextType (intermediary class_176), written for this project.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Which parameters a kind of loot context must have, and which it may have. */
public class class_176 {
    private final Set<class_169<?>> required;
    private final Set<class_169<?>> allowed;

    /** allowed also takes in every required parameter. */
    public class_176(Set<class_169<?>> required, Set<class_169<?>> allowed) {
        this.required = Collections.unmodifiableSet(new LinkedHashSet<>(required));
        Set<class_169<?>> all = new LinkedHashSet<>(required);
        all.addAll(allowed);
        this.allowed = Collections.unmodifiableSet(all);
    }

    public Set<class_169<?>> getRequired() {
        return required;
    }

    public Set<class_169<?>> getAllowed() {
        return allowed;
    }

    @Override
    public String toString() {
        return "LootContextType" + allowed;
    }
}
