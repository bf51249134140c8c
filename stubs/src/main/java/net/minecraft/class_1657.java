// Stand-in for Minecraft 1.14's class_1657 (PlayerEntity): its inventory and open container.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 container;

    public class_1657(class_1937 world) {
        super(world);
    }
}
