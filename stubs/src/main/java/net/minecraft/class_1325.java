// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.AbstractEntityAttributeContainer (intermediary class_1325), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity has, each registered once. */
public class class_1325 {
    private final Map<class_1320, class_1324> instances = new LinkedHashMap<>();

    /** register: gives the entity the attribute (at its default value); registering it twice is an error. */
    public class_1324 method_6208(class_1320 attribute) {
        if (instances.containsKey(attribute)) {
            throw new IllegalArgumentException("Attribute is already registered: " + attribute.getId());
        }
        class_1324 instance = new class_1324(attribute);
        instances.put(attribute, instance);
        return instance;
    }

    /** The entity's instance of the attribute, or null when it does not have it. */
    public class_1324 get(class_1320 attribute) {
        return instances.get(attribute);
    }

    /** The instance of the attribute with that id, or null. */
    public class_1324 get(String id) {
        for (class_1324 instance : instances.values()) {
            if (instance.getAttribute().getId().equals(id)) {
                return instance;
            }
        }
        return null;
    }

    public Collection<class_1324> getInstances() {
        return new ArrayList<>(instances.values());
    }
}
