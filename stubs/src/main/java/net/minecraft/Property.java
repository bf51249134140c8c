// Stand-in for Minecraft 1.14's block state property: a name and the values it may take.
package net.minecraft;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<T> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
