// Stand-in for Minecraft 1.14's class_1667 (ArrowEntity).
package net.minecraft;

public class class_1667 extends class_1297 {
    public class_1667(class_1937 world) {
        super(world);
    }
}
