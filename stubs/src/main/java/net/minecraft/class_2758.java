// Stand-in for Minecraft 1.14's class_2758 (IntProperty): the whole numbers from min to max.
package net.minecraft;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class class_2758 extends Property<Integer> {
    private class_2758(String name, int min, int max) {
        super(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList()));
    }

    public static class_2758 of(String name, int min, int max) {
        return new class_2758(name, min, max);
    }
}
