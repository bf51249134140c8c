// Stand-in for Minecraft 1.14's class_1685 (TridentEntity).
package net.minecraft;

public class class_1685 extends class_1297 {
    public class_1685(class_1937 world) {
        super(world);
    }
}
