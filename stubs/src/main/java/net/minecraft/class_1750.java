// Stand-in for Minecraft 1.14's class_1750 (ItemPlacementContext): the clicked face and which way
// the placing player looks.
package net.minecraft;

public class class_1750 {
    private final class_2350 side;
    private final class_2350 lookDirection;
    private final class_2350 horizontalFacing;

    public class_1750(class_2350 side, class_2350 lookDirection, class_2350 horizontalFacing) {
        this.side = side;
        this.lookDirection = lookDirection;
        this.horizontalFacing = horizontalFacing;
    }

    /** The face placed against, or null. */
    public class_2350 getSide() {
        return side;
    }

    public class_2350 method_7715() {
        return lookDirection;
    }

    public class_2350 method_8042() {
        return horizontalFacing;
    }
}
