// Stand-in for Minecraft 1.14's class_2753 (DirectionProperty).
package net.minecraft;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_2753 extends Property<class_2350> {
    private class_2753(String name, List<class_2350> values) {
        super(name, values);
    }

    public static class_2753 method_11844(String name, Predicate<class_2350> filter) {
        return new class_2753(name, Arrays.stream(class_2350.values()).filter(filter).collect(Collectors.toList()));
    }
}
