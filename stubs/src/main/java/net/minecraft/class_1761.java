// Stand-in for Minecraft 1.14's class_1761 (ItemGroup): the creative tabs the mod's items go in.
package net.minecraft;

public final class class_1761 {
    public static final class_1761 field_7929 = new class_1761();
    public static final class_1761 field_7914 = new class_1761();
}
