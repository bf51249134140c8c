// Stand-in for Minecraft 1.14's class_3532 (MathHelper).
package net.minecraft;

public final class class_3532 {
    public static double method_15385(double value) {
        return value - Math.floor(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
