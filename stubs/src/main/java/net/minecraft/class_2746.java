// Stand-in for Minecraft 1.14's class_2746 (BooleanProperty).
package net.minecraft;

import java.util.List;

public class class_2746 extends Property<Boolean> {
    private class_2746(String name) {
        // Values run false then true here, while Minecraft lists true first.
        super(name, List.of(false, true));
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
