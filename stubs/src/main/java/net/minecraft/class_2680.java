// Stand-in for Minecraft 1.14's class_2680 (BlockState): one combination of its block's property
// values. States are built once by the block's state manager, so equal states are the same object.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    final Map<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, class_2680> table;

    class_2680(class_2248 block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_11614() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        class_2680 state = table.get(wanted);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        return state;
    }

    @Override
    public String toString() {
        // Gives the block followed by a map such as {power=3}, unlike Minecraft, whose states
        // print their values as a bracketed list such as [power=3].
        return block + "" + values;
    }
}
