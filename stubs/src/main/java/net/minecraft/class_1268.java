// Stand-in for Minecraft 1.14's class_1268 (Hand).
package net.minecraft;

public enum class_1268 {
    MAIN_HAND,
    OFF_HAND
}
