// Stand-in for Minecraft 1.14's class_3419 (SoundCategory).
package net.minecraft;

public enum class_3419 {
    field_15245
}
