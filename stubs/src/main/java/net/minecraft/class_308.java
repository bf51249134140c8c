// Stand-in for Minecraft 1.14's class_308 (DiffuseLighting): lighting state for item drawing,
// which the stand-in client does not draw.
package net.minecraft;

public final class class_308 {
    public static void method_1453() {
    }

    public static void method_1450() {
    }
}
