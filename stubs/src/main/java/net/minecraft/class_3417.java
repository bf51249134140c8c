// Stand-in for Minecraft 1.14's class_3417 (SoundEvents): the one sound the mod plays itself.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14611 = new class_3414(new class_2960("minecraft", "ui.button.click"));
}
