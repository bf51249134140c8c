// Stand-in for Minecraft 1.14's class_2689 (StateManager): every state of a block, one for each
// combination of the values of the properties the block appends.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final List<class_2680> states = new ArrayList<>();

    private class_2689(class_2248 block, List<Property<?>> properties) {
        Map<Map<Property<?>, Comparable<?>>, class_2680> table = new HashMap<>();
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new HashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getValues()) {
                    Map<Property<?>, Comparable<?>> values = new HashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            class_2680 state = new class_2680(block, values);
            state.table = table;
            table.put(values, state);
            states.add(state);
        }
    }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        return (S) states.get(0);
    }

    public static class class_2690<O, S> {
        private final class_2248 block;
        private final List<Property<?>> properties = new ArrayList<>();

        class_2690(class_2248 block) {
            this.block = block;
        }

        public class_2690<O, S> method_11667(Property<?>... added) {
            // Added properties are not checked here, while Minecraft's builder rejects a property
            // whose name was already added.
            properties.addAll(List.of(added));
            return this;
        }

        class_2689<O, S> build() {
            return new class_2689<>(block, properties);
        }
    }
}
