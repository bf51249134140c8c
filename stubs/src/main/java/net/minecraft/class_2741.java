// Stand-in for Minecraft 1.14's class_2741 (Properties): the shared properties the mod uses.
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12522 = class_2746.method_11825("triggered");
    public static final class_2758 field_12511 = class_2758.of("power", 0, 15);
    public static final class_2753 field_12525 = class_2753.method_11844("facing", direction -> true);
}
