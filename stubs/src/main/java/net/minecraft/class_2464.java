// Stand-in for Minecraft 1.14's class_2464 (BlockRenderType).
package net.minecraft;

public enum class_2464 {
    field_11458
}
