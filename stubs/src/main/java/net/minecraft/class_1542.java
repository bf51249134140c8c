// Stand-in for Minecraft 1.14's class_1542 (ItemEntity): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        setPos(x, y, z);
        this.stack = stack;
    }

    public class_1799 getStack() {
        return stack;
    }
}
