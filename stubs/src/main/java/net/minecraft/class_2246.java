// Stand-in for Minecraft 1.14's class_2246 (Blocks): air and the redstone wire.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = new class_2248(new class_2248.class_2251());
    public static final class_2457 field_10091 = new class_2457(new class_2248.class_2251());
}
