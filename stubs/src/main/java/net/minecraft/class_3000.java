// Stand-in for Minecraft 1.14's class_3000 (Tickable): block entities the world ticks.
package net.minecraft;

public interface class_3000 {
    void method_16896();
}
