// Stand-in for Minecraft 1.14's class_2378 (Registry): values by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    public static final class_2378<class_2248> field_11146 = new class_2378<>();
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();
    public static final class_2378<class_3414> field_11156 = new class_2378<>();
    public static final class_2378<class_2400> field_11141 = new class_2378<>();
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    /**
     * Unknown ids and unregistered values give null here, unlike Minecraft's item and block
     * registries, which give their default, air.
     */
    public T get(class_2960 id) {
        return values.get(id);
    }

    public class_2960 getId(T value) {
        return ids.get(value);
    }

    public Set<class_2960> ids() {
        return values.keySet();
    }
}
