// Stand-in for Minecraft 1.14's class_3614 (Material): the materials the mod's blocks are made of.
package net.minecraft;

public final class class_3614 {
    public static final class_3614 field_15945 = new class_3614();
    public static final class_3614 field_15932 = new class_3614();
    public static final class_3614 field_15953 = new class_3614();
}
