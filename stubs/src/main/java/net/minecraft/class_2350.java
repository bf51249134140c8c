// Stand-in for Minecraft 1.14's class_2350 (Direction), in the game's order, and its Axis.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    field_11043(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public enum class_2351 {
        field_11048,
        field_11052,
        field_11051
    }
}
