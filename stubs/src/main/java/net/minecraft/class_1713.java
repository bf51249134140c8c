// Stand-in for Minecraft 1.14's class_1713 (SlotActionType).
package net.minecraft;

public enum class_1713 {
    PICKUP,
    QUICK_MOVE
}
