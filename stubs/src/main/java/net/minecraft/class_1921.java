// Stand-in for Minecraft 1.14's class_1921 (BlockRenderLayer).
package net.minecraft;

public enum class_1921 {
    SOLID,
    field_9174
}
